/*
 * Adds Hilt's per-activity component and field injection directly to AppCompatActivity. A
 * context-available listener is registered at construction. inject fills the subclass's fields
 * itself instead of calling an AppComponent injector method: the pin-screen config use case comes
 * from a provider in the component's scope, and the delegate registry is built new. onCreate binds
 * the component manager's SavedStateHandleHolder and gives it creation extras if it is invalid,
 * and onDestroy clears it. View models are created through Hilt's activity factory.
 */
package com.branerix.android.appcore.base.main.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityDelegateRegistry;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.SettingsBuilder3;

public abstract class Hilt_AcBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile because componentManager() reads it outside the lock before deciding whether to build
   * it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcBaseActivity() {
    // Registered in the constructor, before onCreate makes the context available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 1));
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

  // start: fills the activity's injected fields once, when its context is available
  public void inject() {
    // Guards against a second injection, for example if the listener fires again, so the fields
    // are assigned once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the application's component is not an AppComponent.
      AppComponent appComponent = (AppComponent) generatedComponent();
      // Assumes that every concrete instance is an AcBaseActivity; any other subclass fails this
      // cast.
      AcBaseActivity activity = (AcBaseActivity) this;
      // Read from settingsBuilderProvider in the component's scope and cast to SettingsBuilder3; a
      // provider of any other type fails here with ClassCastException.
      activity.getPinScreenConfigUseCase = (SettingsBuilder3) appComponent.scope.settingsBuilderProvider.get();
      // Built new for each injection rather than taken from the component.
      activity.activityDelegateRegistry = new ActivityDelegateRegistry();
    }
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component is assigned only on this path, so onDestroy's null check covers applications of
    // other types.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      if (localComponent.isInvalid()) {
        // Set only while the holder has no extras yet.
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Releases the holder when the activity is destroyed.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models without Hilt bindings fall back to the superclass default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
