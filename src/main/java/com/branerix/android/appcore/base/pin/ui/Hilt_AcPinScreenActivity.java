/*
 * Adds Hilt injection to the PIN screen on top of CUIPINScreenActivity. A context-available
 * listener is registered in the constructor. inject, guarded by the injected flag, casts the
 * activity component to AppComponent and asks it to fill AcPinScreenActivity. onCreate attaches
 * the component manager's SavedStateHandleHolder and seeds invalid holders with the default
 * creation extras; onDestroy clears the holder. View models are created through Hilt's activity
 * factory over the superclass default.
 */
package com.branerix.android.appcore.base.pin.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;
import unnamed.AppComponent;

public abstract class Hilt_AcPinScreenActivity extends CUIPINScreenActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the lock-free read in componentManager() cannot see a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcPinScreenActivity() {
    // Added before any lifecycle callback so it is in place when onCreate makes the context
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    // The first call builds the manager through componentManager().
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Each activity instance gets its own manager, tied to it through the Activity cast.
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Only a GeneratedComponentManager application gets a component; otherwise it remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Holder and manager come from the same instance, so repeated calls use one manager.
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      if (localComponent.isInvalid()) {
        // Left unset when the holder is still valid.
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Skipped when onCreate left component null.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the activity's injected fields from its component, once; ContextAvailableListener calls
   * it when the context is available.
   */
  public void inject() {
    // Set before injecting, so any later call returns without touching the component.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectAcPinScreenActivity((AcPinScreenActivity) this);
    }
  }
}
