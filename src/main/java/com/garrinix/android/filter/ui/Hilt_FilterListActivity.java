/*
 * Injects the filter list activity once per instance with five dependencies from the app-wide
 * component's scope: crash logger, event bus, the use case that updates the selected filter, the
 * network manager and the user-prefs repository.
 */
package com.garrinix.android.filter.ui;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.UpdateSelectedFilterUseCase;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;


public abstract class Hilt_FilterListActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_FilterListActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 23));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      AppComponent component = (AppComponent) generatedComponent();
      FilterListActivity activity = (FilterListActivity) this;
      AppComponent2 appComponent = component.scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(appComponent);
      // The provider's get() result is cast, so a provider of another type fails here with
      // ClassCastException.
      activity.updateSelectedFilterUseCase = (UpdateSelectedFilterUseCase) appComponent.updateSelectedFilterUseCaseProvider.get();
      activity.networkManager = AppComponent2.getNetworkManager(appComponent);
      activity.userPrefsBlocking = AppComponent2.getUserPrefsRepository(appComponent);
    }
  }
}
