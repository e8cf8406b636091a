package com.garrinix.android.main.ui;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import unnamed.ActivityComponentHelper;
import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppContainer;
import unnamed.GarrinixServerProxy;
import unnamed.ContextAvailableListener;
import unnamed.MainActivityInjector;
import unnamed.ParameterChecks;
import unnamed.PinBuffer;
import unnamed.PinStore;
import unnamed.ProvidesChecks;
import unnamed.RemoteWipeHandler;

/**
 * Fills MainActivity's fields from the app-scoped generated component. The injected flag limits
 * this to once per instance.
 */
public abstract class Hilt_MainActivity extends DashboardHostActivity {
  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 24));
  }

  @Override
  public final void inject() {
    // Repeat calls do nothing, so every field keeps the instance handed out on the first call.
    if (!injected) {
      injected = true;
      // The casts assume the generated component is both a MainActivityInjector and an
      // AppComponent. Any other component fails here with ClassCastException.
      MainActivityInjector component = (MainActivityInjector) generatedComponent();
      MainActivity activity = (MainActivity) this;
      activity.garrinixCrashlyticsManager = ((AppComponent) component).scope.crashlyticsLogger.get();
      activity.garrinixBus = AppComponent2.garrinixBus(((AppComponent) component).scope);
      activity.pinScreenConfigUseCase = ((AppComponent) component).scope.settingsBuilder.get();
      activity.appConfig = ((AppComponent) component).scope.appConfig.get();
      activity.userPrefsBlocking = AppComponent2.userPrefs(((AppComponent) component).scope);
      activity.garrinixAppContainer = ((AppComponent) component).scope.appContainer.get();
      activity.networkManager = AppComponent2.networkManager(((AppComponent) component).scope);
      activity.authenticator = ((AppComponent) component).scope.authenticator();
      AppComponent2.cacheInfo(((AppComponent) component).scope);
      activity.memoryCacheManager = AppComponent2.memoryCacheManager(((AppComponent) component).scope);
      activity.sessionTracker = AppComponent2.sessionTracker(((AppComponent) component).scope);
      activity.diskCacheManager = AppComponent2.diskCacheManager(((AppComponent) component).scope);
      RemoteWipeHandler remoteWipeController = ((AppComponent) component).scope.remoteWipeHandler.get();
      // A null wipe handler fails here rather than being wrapped into a use case that holds null.
      ParameterChecks.checkNotNull(remoteWipeController, "remoteWipeController");
      ActivityComponentHelper startRemoteWipeCheckingUseCase = new ActivityComponentHelper();
      startRemoteWipeCheckingUseCase.value = remoteWipeController;
      activity.startRemoteWipeCheckingUseCase = startRemoteWipeCheckingUseCase;
      activity.stopRemoteWipeCheckingUseCase = ((AppComponent) component).scope.remoteWipeHolder.get();
      activity.buildInfo = ((AppComponent) component).scope.buildFlags.get();
      activity.navigationHelper = AppComponent2.navigationHelper(((AppComponent) component).scope);
      activity.dashboardFiltersHelper = ((AppComponent) component).scope.cookieManager.get();
      AppContainer garrinixAppContainer = ((AppComponent) component).scope.appContainer.get();
      // A null container or server proxy fails during injection rather than leaving
      // offlineSettingsHelper null.
      ParameterChecks.checkNotNull(garrinixAppContainer, "garrinixAppContainer");
      GarrinixServerProxy serverProxy = garrinixAppContainer.serverProxy;
      ProvidesChecks.checkNotNull(serverProxy);
      activity.offlineSettingsHelper = serverProxy;
      activity.dashboardHostActivityLauncher = ((AppComponent) component).createClient();
      PinStore pinStore = ((AppComponent) component).secondaryLazy.get();
      // Each injection wraps the lazily provided PinStore in a new PinBuffer.
      activity.storyWriterActivityLauncher = new PinBuffer(pinStore);
    }
  }
}
