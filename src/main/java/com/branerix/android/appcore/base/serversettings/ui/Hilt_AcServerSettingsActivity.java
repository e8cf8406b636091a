/*
 * Adds Hilt's per-activity component to the server settings screen on top of
 * CUIServerSettingsActivity. A context-available listener is registered at construction.
 * injectActivity assigns the subclass's fields directly: the idling resource from
 * ActivityDefaults.INSTANCE, the pin-screen config use case from a provider in the component's
 * scope, and a new delegate registry. onCreate binds the component manager's
 * SavedStateHandleHolder and supplies creation extras when it is invalid; onDestroy clears it.
 * View models are created through Hilt's activity factory.
 */
package com.branerix.android.appcore.base.serversettings.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.branerix.android.commonui.serversettings.CUIServerSettingsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityDefaults;
import unnamed.ActivityDelegateRegistry;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.SettingsBuilder3;

public abstract class Hilt_AcServerSettingsActivity extends CUIServerSettingsActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile because componentManager() checks it outside the lock before building it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcServerSettingsActivity() {
    // Registered in the constructor, before onCreate makes the context available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 6));
  }

  @Override
  public final Object generatedComponent() {
    // Builds the manager on first use through componentManager().
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  // Fills the activity's dependencies only once
  public void injectActivity() {
    // The flag is set before any field is assigned, so a repeated call returns at once.
    if (!injected) {
      injected = true;
      // The same component object is cast first to GeneratedComponent and then to AppComponent; a
      // component of another type throws ClassCastException here.
      GeneratedComponent generated = (GeneratedComponent) generatedComponent();
      // Assumes that the concrete activity is an AcServerSettingsActivity; any other subclass
      // fails this cast.
      AcServerSettingsActivity acServerSettingsActivity = (AcServerSettingsActivity) this;
      AppComponent appComponent = (AppComponent) generated;
      // The same ActivityDefaults.INSTANCE object is assigned on each injection.
      acServerSettingsActivity.idlingResource = ActivityDefaults.INSTANCE;
      // Taken from settingsBuilderProvider in the component's scope and cast to SettingsBuilder3.
      acServerSettingsActivity.getPinScreenConfigUseCase = (SettingsBuilder3) appComponent.scope.settingsBuilderProvider.get();
      // Built new for each injection rather than taken from the component.
      acServerSettingsActivity.activityDelegateRegistry = new ActivityDelegateRegistry();
    }
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component stays null for other application types, so onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      if (localComponent.isInvalid()) {
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass default factory for view models without Hilt bindings.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
