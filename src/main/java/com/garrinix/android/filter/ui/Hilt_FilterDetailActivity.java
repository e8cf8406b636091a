/*
 * Injects the filter detail activity once per instance: the crash logger and event bus come from
 * the app-wide component's scope, while the blocking user-prefs field is set to a static holder
 * instead of a scope getter.
 */
package com.garrinix.android.filter.ui;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.FilterStateHolder;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;


public abstract class Hilt_FilterDetailActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_FilterDetailActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 22));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      AppComponent component = (AppComponent) generatedComponent();
      FilterDetailActivity activity = (FilterDetailActivity) this;
      AppComponent2 appComponent = component.scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(appComponent);
      // This value does not come from the component, so every FilterDetailActivity instance gets
      // the same FilterStateHolder.HOLDER object.
      activity.userPrefsBlocking = FilterStateHolder.HOLDER;
    }
  }
}
