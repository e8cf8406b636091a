package com.branerix.android.appcore.base.serversettings.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ActivityDefaults;
import unnamed.AppComponent;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.GeneratedComponent;
import unnamed.SettingsBuilder3;
import unnamed.TooltipUrlHelper;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcServerSettingsActivity extends CUIServerSettingsActivity implements ComponentOwner {
  /**
   * volatile backs the double-checked creation in componentManager().
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcServerSettingsActivity() {
    N(new ContextAvailableListener(this, 6));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().g();
  }

  // Created lazily with double-checked locking
  @Override
  public final rf componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so concurrent callers get the same instance.
        if (componentManager == null) {
          componentManager = new rf((Activity) this);
        }
      }
    }
    return componentManager;
  }

  // Fills the activity's dependencies only once
  public void injectActivity() {
    if (!injected) {
      // The flag is set before any cast or lookup, so a later call does nothing even if this one
      // throws partway.
      injected = true;
      GeneratedComponent generated = (GeneratedComponent) generatedComponent();
      // Requires this object to be an AcServerSettingsActivity, or a ClassCastException is thrown.
      AcServerSettingsActivity acServerSettingsActivity = (AcServerSettingsActivity) this;
      // The generated component must also be an AppComponent.
      AppComponent appComponent = (AppComponent) generated;
      // Every instance gets the same shared ActivityDefaults.INSTANCE.
      acServerSettingsActivity.activityDefaults = ActivityDefaults.INSTANCE;
      // Obtained from the app component's provider, while TooltipUrlHelper below is created fresh
      // on each injection.
      acServerSettingsActivity.settingsBuilder = (SettingsBuilder3) appComponent.scope.settingsBuilderProvider.get();
      acServerSettingsActivity.tooltipUrlHelper = new TooltipUrlHelper(12);
    }
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // For other Application types, component stays null, which onDestroy allows for.
    if (getApplication() instanceof ComponentManagerProvider) {
      ActivityComponentHelper localComponent = componentManager().b();
      this.component = localComponent;
      if (localComponent.isReady()) {
        localComponent.activity = r();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Drops the helper's reference to the destroyed activity.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
