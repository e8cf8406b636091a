/*
 * Adds Hilt dependency injection to the get-started screen on top of CUIGetStartedActivity. The
 * constructor registers a context-available listener. inject, guarded by the injected flag, casts
 * the lazily built activity component to AppComponent and hands it the AcGetStartedActivity
 * subclass to fill. onCreate takes the SavedStateHandleHolder from the component manager and seeds
 * it with the default view-model creation extras when it is invalid; onDestroy clears it. The
 * default view-model factory is wrapped by Hilt's activity factory.
 */
package com.branerix.android.appcore.base.getstarted.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;
import unnamed.AppComponent;

public abstract class Hilt_AcGetStartedActivity extends CUIGetStartedActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that a thread reading it outside the lock sees a fully built manager;
   * componentManager() is its only writer here.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcGetStartedActivity() {
    // Registered in the constructor so that the listener is in place before onCreate makes the
    // context available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 3));
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the first call builds the manager.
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
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // For any other application type, component stays null and onDestroy skips the clear.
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
      // Drops the extras so the holder does not keep the destroyed activity's state.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, so view models without Hilt bindings still come
    // from that default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the activity's injected fields from its component, once; ContextAvailableListener calls
   * it when the context is available.
   */
  public void inject() {
    // The flag turns later calls into no-ops, so the fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectAcGetStartedActivity((AcGetStartedActivity) this);
    }
  }
}
