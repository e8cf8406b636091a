/*
 * Fills a dashboard notification activity's injected fields from its generated component. The
 * constructor registers a listener for when a context becomes available. inject copies four values
 * out of the component's shared scope: the crash logger, the event bus, the user preferences
 * repository and the network manager.
 */
package com.garrinix.android.notifications.ui.activity;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.NotificationInjector;

public abstract class Hilt_DashboardNotificationActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DashboardNotificationActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 18));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before any lookup, so a second call returns at once and each field is
      // assigned at most once per instance.
      injected = true;
      NotificationInjector component = (NotificationInjector) generatedComponent();
      DashboardNotificationActivity activity = (DashboardNotificationActivity) this;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) ((AppComponent) component).scope.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(((AppComponent) component).scope);
      activity.userPrefsBlocking = AppComponent2.getUserPrefsRepository(((AppComponent) component).scope);
      activity.networkManager = AppComponent2.getNetworkManager(((AppComponent) component).scope);
    }
  }
}
