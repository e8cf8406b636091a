/*
 * Injects the dashboard picker activity with only the crash logger and event bus from the app-wide
 * component, at most once per instance, through inject().
 */
package com.garrinix.android.dashboard.ui;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;


public abstract class Hilt_DashboardPickerActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DashboardPickerActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 20));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      AppComponent component = (AppComponent) generatedComponent();
      // The cast checks that this is a DashboardPickerActivity, but the two fields set below are
      // reachable through BaseAppCompatActivity, so only the base type is kept.
      BaseAppCompatActivity activity = (DashboardPickerActivity) this;
      AppComponent2 appComponent = component.scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(appComponent);
    }
  }
}
