/*
 * Adds Hilt dependency injection to the login screen on top of CUILoginActivity. A
 * context-available listener is registered at construction. inject, which runs once per instance,
 * casts the activity component to AppComponent and asks it to fill AcMainLoginScreenActivity.
 * Around that, onCreate attaches the component manager's SavedStateHandleHolder and supplies
 * creation extras when it is invalid, and onDestroy clears that holder. View models are created
 * through Hilt's activity factory, which wraps the superclass default.
 */
package com.branerix.android.appcore.base.login.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.login.ui.CUILoginActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppComponent;
import unnamed.ContextAvailableListener;

public abstract class Hilt_AcMainLoginScreenActivity extends CUILoginActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so volatile is what makes a manager published by
   * another thread visible here.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcMainLoginScreenActivity() {
    // Added before any lifecycle callback runs, so it is registered before onCreate dispatches the
    // context.
    addOnContextAvailableListener(new ContextAvailableListener(this, 4));
  }

  @Override
  public final Object generatedComponent() {
    // The first call triggers creation of the ActivityComponentManager through componentManager().
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // The cast to Activity ties the manager to this instance, so each activity gets its own
          // component.
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component is assigned only here, so it is null whenever the application is not a
    // GeneratedComponentManager.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      // Example: a holder that already has extras is valid, so the setExtras call is skipped.
      if (localComponent.isInvalid()) {
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Null when onCreate never assigned a holder, so nothing is cleared in that case.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the activity's injected fields from its component, once; ContextAvailableListener calls
   * it when the context is available.
   */
  public void inject() {
    // Set before the component call, so a second call is already a no-op even while injection is
    // still in progress.
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).injectAcMainLoginScreenActivity((AcMainLoginScreenActivity) this);
    }
  }
}
