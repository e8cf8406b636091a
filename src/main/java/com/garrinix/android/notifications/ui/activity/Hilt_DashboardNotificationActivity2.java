/*
 * Gives an activity a lazily built Hilt activity component and ties its saved-state holder to the
 * activity's lifecycle. componentManager builds the ActivityComponentManager on first use, and
 * generatedComponent reads the component through it. onCreate hands the default view-model
 * creation extras to the holder when the holder is invalid, and onDestroy clears it. The default
 * view-model factory is wrapped by Hilt's activity factory so view models can come from the
 * component.
 */
package com.garrinix.android.notifications.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;

public abstract class Hilt_DashboardNotificationActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DashboardNotificationActivity2() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 19));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // check inside it keeps two threads from each building a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application supplies generated components; otherwise
    // componentHelper stays null. An invalid holder receives the creation extras available right
    // after super.onCreate.
    if (getApplication() instanceof GeneratedComponentManager && (componentHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHelper = this.componentHelper;
    // The local copy and null check cover an activity whose onCreate never fetched the holder.
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework factory from super is passed as the fallback for view models the component
    // does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
