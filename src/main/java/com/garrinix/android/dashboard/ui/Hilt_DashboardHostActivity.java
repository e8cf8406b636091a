package com.garrinix.android.dashboard.ui;

import com.garrinix.android.activity.abs.BaseHideableAppCompatActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.DashboardHostComponent;
import unnamed.SettingsBuilder;

public abstract class Hilt_DashboardHostActivity extends BaseHideableAppCompatActivity {
  public boolean injected = false;

  public Hilt_DashboardHostActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 17));
  }

  @Override
  public void inject() {
    // Guarded so the fields are assigned only on the first call. Unlike the sibling activities,
    // this method is not final, so a subclass may override it.
    if (!injected) {
      injected = true;

      DashboardHostComponent component = (DashboardHostComponent) generatedComponent();
      DashboardHostActivity activity = (DashboardHostActivity) this;
      AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
      // Provider-backed values come through get(). The new* calls build a separate instance for
      // this activity.
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
      activity.settingsBuilder = (SettingsBuilder) appComponent.settingsBuilderProvider.get();
      activity.appConfig = (AppConfig) appComponent.appConfigProvider.get();
      activity.filterManager = AppComponent.newFilterManager(appComponent);
      activity.appContainer = (AppContainer) appComponent.appContainerProvider.get();
      activity.dashboardLoader = AppComponent.newDashboardLoader(appComponent);
      activity.sessionManager = appComponent.sessionManager();
      // The tracker is constructed but its result is not kept in any field.
      AppComponent.newTracker(appComponent);
      activity.exportHelper = AppComponent.newExportHelper(appComponent);
      activity.shareHelper = AppComponent.newShareHelper(appComponent);
      activity.printHelper = AppComponent.newPrintHelper(appComponent);
    }
  }
}
