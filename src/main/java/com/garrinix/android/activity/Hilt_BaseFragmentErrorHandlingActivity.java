/*
 * Fills the error-handling activity's crash logger, event bus and config once its context is
 * available, taking the logger and bus from the component's scope.
 */
package com.garrinix.android.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.CrashlyticsLogger;
import unnamed.WhiteLabelConfig;

public abstract class Hilt_BaseFragmentErrorHandlingActivity extends BaseAppCompatActivity {
  /**
   * This field hides the superclass field of the same name, so this class keeps its own record of
   * the injection pass.
   */
  public boolean injected = false;

  public Hilt_BaseFragmentErrorHandlingActivity() {
    super();
    // The superclass constructor registers a listener too, and both listeners call this override,
    // so the injected flag turns the second call into a no-op.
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
      BaseFragmentErrorHandlingActivity activity = (BaseFragmentErrorHandlingActivity) this;
      AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(singletonComponent);
      // appConfig is read once, from the app's resources, here.
      activity.appConfig = WhiteLabelConfig.fromResources(activity.getResources());
    }
  }
}
