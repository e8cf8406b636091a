package com.garrinix.android.dashboard.ui;

import com.garrinix.android.activity.abs.BaseResizableToolbarActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.DashboardDetailsDialogComponent;

/**
 * Adds the fields the details dialog needs. Each activity gets its own injection only once.
 */
public abstract class Hilt_DashboardDetailsDialogActivity extends BaseResizableToolbarActivity {
  public boolean injected = false;

  public Hilt_DashboardDetailsDialogActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 16));
  }

  @Override
  public final void inject() {
    // The flag makes any later call a no-op, so fields are assigned on the first call only.
    if (!injected) {
      injected = true;

      DashboardDetailsDialogComponent component = (DashboardDetailsDialogComponent) generatedComponent();
      DashboardDetailsDialogActivity activity = (DashboardDetailsDialogActivity) this;
      AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
      // The error handler and details helper are built fresh by the app component, not taken from
      // a provider.
      activity.detailsHelper = AppComponent.newDetailsHelper(appComponent);
    }
  }
}
