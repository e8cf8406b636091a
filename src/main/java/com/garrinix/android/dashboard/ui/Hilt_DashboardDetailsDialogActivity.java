/*
 * Fills the dashboard details dialog activity's fields from the app-wide component through a
 * context-available listener registered in the constructor. inject() casts the generated
 * component, reads its scope, and copies the crash logger, event bus and snapshot manager into the
 * subclass instance, guarded by a flag so the work happens at most once.
 */
package com.garrinix.android.dashboard.ui;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.CrashlyticsLogger;

import com.garrinix.android.activity.abs.BaseResizableToolbarActivity;


public abstract class Hilt_DashboardDetailsDialogActivity extends BaseResizableToolbarActivity {
  /**
   * Set before any field is filled, so a later call to inject() returns at once.
   */
  public boolean injected = false;

  public Hilt_DashboardDetailsDialogActivity() {
    super();
    // Runs inject() once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 16));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;

      // The cast requires generatedComponent() to return an AppComponent, whose scope field holds
      // the providers and getters read below.
      AppComponent component = (AppComponent) generatedComponent();
      DashboardDetailsDialogActivity activity = (DashboardDetailsDialogActivity) this;
      AppComponent2 appComponent = component.scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(appComponent);
      activity.snapshotManager = AppComponent2.getSnapshotManager(appComponent);
    }
  }
}
