/*
 * Sets a schedule notification activity's injected fields once, from the component's shared scope.
 * The constructor registers a listener for when a context becomes available. inject then assigns
 * the crash logger and the event bus.
 */
package com.garrinix.android.notifications.ui.activity;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.AppContainer;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;
import unnamed.NotificationInjector;

public abstract class Hilt_ScheduleNotificationActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_ScheduleNotificationActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 28));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Raising the flag first turns any repeated call into a no-op.
      injected = true;
      NotificationInjector component = (NotificationInjector) generatedComponent();
      // The cast throws ClassCastException if this instance is not a ScheduleNotificationActivity.
      BaseAppCompatActivity activity = (ScheduleNotificationActivity) this;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) ((AppComponent) component).scope.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(((AppComponent) component).scope);
      AppContainer appContainer = (AppContainer) ((AppComponent) component).scope.garrinixAppContainerProvider.get();
    }
  }
}
