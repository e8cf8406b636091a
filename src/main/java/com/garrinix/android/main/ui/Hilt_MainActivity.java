package com.garrinix.android.main.ui;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;
import com.garrinix.android.dashboard.ui.Hilt_DashboardHostActivity;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppContainer;
import unnamed.AppFacade;
import unnamed.BuildFlags;
import unnamed.ContextAvailableListener;
import unnamed.GarrinixServerProxy;
import unnamed.PinBuffer;
import unnamed.RemoteWipeHandler;
import unnamed.RemoteWipeHolder;
import unnamed.SettingsBuilder3;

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
      AppComponent component = (AppComponent) generatedComponent();
      MainActivity activity = (MainActivity) this;
      AppComponent2 scope = component.scope;
      // The dashboard host's fields (and its base activities') first.
      Hilt_DashboardHostActivity.injectHost(activity, scope);
      activity.pinScreenConfigUseCase = (SettingsBuilder3) scope.settingsBuilderProvider.get();
      activity.buildInfo = (BuildFlags) scope.buildFlags.get();
      RemoteWipeHandler remoteWipeController = (RemoteWipeHandler) scope.remoteWipeHandlerProvider.get();
      // A null wipe handler fails here rather than being wrapped into a use case that holds null.
      Intrinsics.checkNotNullParameter(remoteWipeController, "remoteWipeController");
      // One holder starts the wipe check when the screen resumes and stops it when it pauses.
      RemoteWipeHolder remoteWipeHolder = new RemoteWipeHolder(remoteWipeController);
      activity.startRemoteWipeCheckingUseCase = remoteWipeHolder;
      activity.stopRemoteWipeCheckingUseCase = remoteWipeHolder;
      AppContainer garrinixAppContainer = (AppContainer) scope.garrinixAppContainerProvider.get();
      // A null container or server proxy fails during injection rather than leaving the proxy
      // null.
      Intrinsics.checkNotNullParameter(garrinixAppContainer, "garrinixAppContainer");
      activity.dashboardFiltersHelper = garrinixAppContainer.cookieManager;
      GarrinixServerProxy serverProxy = garrinixAppContainer.serverProxy;
      Preconditions.checkNotNullFromProvides(serverProxy);
      activity.localProxyServer = serverProxy;
      // The launcher hands the dashboards over through the shared dashboard repository.
      activity.dashboardHostActivityLauncher = new AppFacade(component.secondaryLazy.get(), 12);
      // The story list's edit item opens the story writer only once this is set (StoryMenuHandler).
      activity.storyWriterActivityLauncher = new PinBuffer(2);
    }
  }
}
