package com.garrinix.android.login.ui;

import com.garrinix.android.activity.BaseFragmentErrorHandlingActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.WhiteLabelConfig;
import unnamed.AppContainer;
import unnamed.BuildFlags;
import unnamed.ContextAvailableListener;
import unnamed.CookieStore;
import unnamed.CrashlyticsLogger;
import unnamed.CredentialsRepository;
import unnamed.LoginComponent;
import unnamed.LoginDelegate;
import unnamed.NullChecks;
import unnamed.ServerSwitcher;
import unnamed.SwitchableDelegate;
import unnamed.TypedDelegate;
import unnamed.ValueChecks;

public abstract class Hilt_GarrinixLoginActivity extends BaseFragmentErrorHandlingActivity {
  public boolean injected = false;

  public Hilt_GarrinixLoginActivity() {
    super();
    // Runs inject() once a context is available
    N(new ContextAvailableListener(this, 13));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      LoginComponent component = (LoginComponent) generatedComponent();
      GarrinixLoginActivity activity = (GarrinixLoginActivity) this;
      AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
      activity.errorHandler = AppComponent.newErrorHandler(appComponent);
      activity.appConfig = (WhiteLabelConfig) appComponent.appConfigProvider.get();
      AppContainer container = (AppContainer) appComponent.appContainerProvider.get();
      // Each container fetch is checked before a field is read from it, so a null container fails
      // at this labelled check.
      ValueChecks.checkNotNull(container, "hostAppContainer");
      CredentialsRepository credentialsRepository = container.credentialsRepository;
      // A null repository also fails here, so the activity never receives a null credentials
      // repository.
      NullChecks.checkProvided(credentialsRepository);
      activity.credentialsRepository = credentialsRepository;
      // The container is fetched from the provider again for each field rather than reused.
      // Whether that yields the same instance depends on the provider.
      AppContainer container1 = (AppContainer) appComponent.appContainerProvider.get();
      ValueChecks.checkNotNull(container1, "hostAppContainer");
      ServerSwitcher serverSwitcher = container1.serverSwitcher;
      NullChecks.checkProvided(serverSwitcher);
      activity.serverSwitcher = serverSwitcher;
      activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.buildFlags = (BuildFlags) appComponent.buildFlagsProvider.get();
      activity.appContainer = (AppContainer) appComponent.appContainerProvider.get();
      activity.sessionManager = appComponent.sessionManager();
      // The tracker is only constructed. No field keeps it.
      AppComponent.newTracker(appComponent);
      AppContainer container2 = (AppContainer) appComponent.appContainerProvider.get();
      ValueChecks.checkNotNull(container2, "hostAppContainer");
      CookieStore cookieStore = container2.cookieStore;
      NullChecks.checkProvided(cookieStore);
      activity.cookieStore = cookieStore;
      activity.loginDelegate = (LoginDelegate) appComponent.loginDelegateProvider.get();
      // Login options are read as a plain field of the app component, not through a provider.
      activity.loginOptions = appComponent.loginOptions;
      activity.switchableDelegate = (SwitchableDelegate) appComponent.switchableDelegateProvider.get();
      activity.typedDelegate = (TypedDelegate) appComponent.typedDelegateProvider.get();
    }
  }
}
