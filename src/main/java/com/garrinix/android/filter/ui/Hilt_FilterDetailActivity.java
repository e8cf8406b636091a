package com.garrinix.android.filter.ui;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.FilterDetailComponent;

public abstract class Hilt_FilterDetailActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_FilterDetailActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 22));
  }

  @Override
  public final void inject() {
    // Only the first call injects. The flag is set before any field, so a repeat call does
    // nothing.
    if (!injected) {
      injected = true;

      FilterDetailComponent component = (FilterDetailComponent) generatedComponent();
      FilterDetailActivity activity = (FilterDetailActivity) this;
      AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
      // The filter manager is built anew for each injection rather than taken from a provider.
      activity.filterManager = AppComponent.newFilterManager(appComponent);
    }
  }
}
