/*
 * Injects the dashboard host activity. inject() runs its body at most once per instance: it takes
 * the scope of the app-wide component and hands it, with this instance, to the static injectHost,
 * which sets the host's dependency fields. Because injectHost is public and static, code that
 * already holds a DashboardHostActivity and a scope can fill the same fields without going through
 * inject().
 */
package com.garrinix.android.dashboard.ui;

import com.garrinix.android.activity.abs.BaseHideableAppCompatActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppContainer;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.SessionRepository2;
import unnamed.SettingsBuilder3;

public abstract class Hilt_DashboardHostActivity extends BaseHideableAppCompatActivity {
  public boolean injected = false;

  public Hilt_DashboardHostActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 17));
  }

  /**
   * Not final, so a subclass may override inject(); an override that skips this body leaves the
   * fields set by injectHost unset.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;

      AppComponent component = (AppComponent) generatedComponent();
      // The cast throws ClassCastException if this instance is not a DashboardHostActivity.
      injectHost((DashboardHostActivity) this, component.scope);
    }
  }

  /**
   * Fills the dashboard host's injected fields (and those of its base activities) from the
   * singleton component; the story activities, which extend the host, fill theirs through it too.
   */
  public static void injectHost(DashboardHostActivity activity, AppComponent2 scope) {
    activity.garrinixCrashlyticsManager = (CrashlyticsLogger) scope.crashlyticsLoggerProvider.get();
    activity.garrinixBus = AppComponent2.getEventBus(scope);
    activity.sessionTracker = (SessionRepository2) scope.loginStateRepository.get();
    activity.diskCacheManager = AppComponent2.getDashboardDiskCache(scope);
    activity.getPinScreenConfigUseCase = (SettingsBuilder3) scope.settingsBuilderProvider.get();
    // appConfig and userPrefsBlocking are both filled from the same user-prefs getter on the
    // scope.
    activity.appConfig = AppComponent2.getUserPrefsRepository(scope);
    activity.userPrefsBlocking = AppComponent2.getUserPrefsRepository(scope);
    activity.garrinixAppContainer = (AppContainer) scope.garrinixAppContainerProvider.get();
    activity.networkManager = AppComponent2.getNetworkManager(scope);
    activity.authenticator = scope.getAuthRepository();
    activity.memoryCacheManager = AppComponent2.getMemoryDashboardCache(scope);
    activity.mediaCacheManager = AppComponent2.getMediaCache(scope);
  }
}
