/*
 * Adds Hilt injection to the minimum-PIN-length screen, which extends
 * CUIDataProtectionMinimumPinLengthChangedActivity. The constructor registers a context-available
 * listener. inject runs once and hands AcForceMinPinLengthActivity to AppComponent's injector
 * method. onCreate, which is final here, takes the component manager's SavedStateHandleHolder and
 * gives it the default creation extras when it is invalid; onDestroy clears it. Hilt's activity
 * factory wraps the default view-model factory.
 */
package com.branerix.android.appcore.base.mdm.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.getstarted.screens.CUIDataProtectionMinimumPinLengthChangedActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;
import unnamed.AppComponent;

public abstract class Hilt_AcForceMinPinLengthActivity extends CUIDataProtectionMinimumPinLengthChangedActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unsynchronized null check in componentManager() sees a manager published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcForceMinPinLengthActivity() {
    // Registered at construction so it is already present when onCreate makes the context
    // available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call through componentManager().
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

  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Any other application type leaves component null, so onDestroy clears nothing.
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
      // Lets the holder drop what it holds when the activity ends.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Non-Hilt view models are created by the superclass default factory passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the activity's injected fields from its component, once; ContextAvailableListener calls
   * it when the context is available.
   */
  public void inject() {
    // Makes repeated calls no-ops, so the activity is injected once.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectAcForceMinPinLengthActivity((AcForceMinPinLengthActivity) this);
    }
  }
}
