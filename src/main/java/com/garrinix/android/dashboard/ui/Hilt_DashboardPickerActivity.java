package com.garrinix.android.dashboard.ui;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.DashboardPickerComponent;

public abstract class Hilt_DashboardPickerActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DashboardPickerActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 20));
  }

  @Override
  public final void inject() {
    // Later calls return at once, because the flag is set before any field.
    if (!injected) {
      injected = true;

      DashboardPickerComponent component = (DashboardPickerComponent) generatedComponent();
      // Typed as the base class because only fields reachable through BaseAppCompatActivity are
      // assigned here.
      BaseAppCompatActivity activity = (DashboardPickerActivity) this;
      AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
    }
  }
}
