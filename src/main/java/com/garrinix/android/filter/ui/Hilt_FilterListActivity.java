package com.garrinix.android.filter.ui;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.FilterListComponent;
import unnamed.UpdateSelectedFilterUseCase;

public abstract class Hilt_FilterListActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_FilterListActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 23));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      FilterListComponent component = (FilterListComponent) generatedComponent();
      FilterListActivity activity = (FilterListActivity) this;
      // The activity component is kept because one value below comes from its own provider.
      ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
      AppComponent appComponent = activityComponent.appComponent;
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
      // Unlike the other fields, this use case is read from the activity component's provider, not
      // the app component.
      activity.updateSelectedFilterUseCase =
          (UpdateSelectedFilterUseCase) activityComponent.updateSelectedFilterUseCaseProvider.get();
      // The dashboard loader and filter manager are each built fresh by the app component.
      activity.dashboardLoader = AppComponent.newDashboardLoader(appComponent);
      activity.filterManager = AppComponent.newFilterManager(appComponent);
    }
  }
}
