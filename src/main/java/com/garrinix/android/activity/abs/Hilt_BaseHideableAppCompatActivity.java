/*
 * Fills the hideable activity's crash logger and event bus from the component's scope once its
 * context is available. These are the same two fields its base class fills.
 */
package com.garrinix.android.activity.abs;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.CrashlyticsLogger;

public abstract class Hilt_BaseHideableAppCompatActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_BaseHideableAppCompatActivity() {
    super();
    // This listener and the superclass's listener both call this override, and the flag limits the
    // work to one pass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      AppComponent component = (AppComponent) generatedComponent();
      BaseAppCompatActivity activity = (BaseHideableAppCompatActivity) this;
      AppComponent2 singletonComponent = component.scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(singletonComponent);
    }
  }
}
