/*
 * Injects the login activity's fields. Besides the crash logger and event bus from the app-wide
 * scope, it builds the app config from the application context's resources and takes most other
 * dependencies from the app container that the scope provides, wrapping the container's global
 * data repository and the scope's server repository in new delegate objects.
 */
package com.garrinix.android.login.ui;

import com.garrinix.android.activity.BaseFragmentErrorHandlingActivity;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.WhiteLabelConfig;
import unnamed.AppContainer;
import unnamed.AuthRepository;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.CredentialsRepository;
import unnamed.ServerRepository;
import unnamed.SwitchableDelegate;
import unnamed.TypedDelegate2;

public abstract class Hilt_GarrinixLoginActivity extends BaseFragmentErrorHandlingActivity {
  public boolean injected = false;

  public Hilt_GarrinixLoginActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 13));
  }

  /**
   * Fills the login screen's injected fields and those of its base activities, once (each base
   * class's listener calls this override too).
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;

      GarrinixLoginActivity activity = (GarrinixLoginActivity) this;
      AppComponent2 appComponent = ((AppComponent) generatedComponent()).scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(appComponent);
      // Built fresh on each injection from the resources of the scope's application context, not
      // fetched from a provider.
      activity.appConfig = WhiteLabelConfig.fromResources(appComponent.applicationContextModule.context.getResources());
      AppContainer container = (AppContainer) appComponent.garrinixAppContainerProvider.get();
      // These Kotlin checks throw if the container or its credentials repository is null, so
      // injection stops there rather than storing a null field.
      Intrinsics.checkNotNullParameter(container, "hostAppContainer");
      CredentialsRepository credentialsRepository = (CredentialsRepository) container.credentialsRepository;
      Intrinsics.checkNotNull(credentialsRepository);
      activity.networkMonitor = credentialsRepository;
      activity.userSession = container.serverSwitcher;
      activity.buildInfo = container.buildFlags;
      activity.garrinixAppContainer = container;
      activity.authenticator = (AuthRepository) container.garrinixAuthenticator;
      activity.garrinixConfig = container.cookieManager;
      // Each injection creates new delegate wrappers, one around the container's global data
      // repository and one around the server repository from the scope's provider.
      activity.garrinixPrefsBlocking = new SwitchableDelegate(container.globalDataRepository);
      activity.garrinixServerPrefsBlocking = new TypedDelegate2((ServerRepository) appComponent.garrinixServerRepository.get());
    }
  }
}
