/*
 * Gives the notification manager activity a lazily built Hilt activity component, keeps its
 * saved-state holder in step with the lifecycle, and injects its fields. componentManager creates
 * the ActivityComponentManager once, and generatedComponent and inject both go through it.
 * onCreate gives an invalid holder the default creation extras, and onDestroy clears the holder.
 * inject sets the user preferences repository and the network manager from the component's shared
 * scope.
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

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.ContextAvailableListener;
import unnamed.NotificationInjector;

public abstract class Hilt_NotificationManagerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationManagerActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 25));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field plus a second check under the lock means only one manager is ever
    // created, even if two threads race on the first call.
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
    // componentHelper is assigned only when the application is a GeneratedComponentManager, which
    // is why onDestroy must check it for null.
    if (getApplication() instanceof GeneratedComponentManager && (componentHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHelper = this.componentHelper;
    // Clearing runs after super.onDestroy, and only when onCreate fetched a holder.
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Sets the activity's injected fields from its component, once; ContextAvailableListener calls it
   * when the context is available.
   */
  public void inject() {
    if (!injected) {
      // The flag goes up before the component is read, so repeated calls leave the fields
      // untouched.
      injected = true;
      NotificationInjector component = (NotificationInjector) generatedComponent();
      NotificationManagerActivity activity = (NotificationManagerActivity) this;
      // Both fields come from one scope through AppComponent2's static getters; the cast throws
      // ClassCastException if the component is not an AppComponent.
      AppComponent2 scope = ((AppComponent) component).scope;
      activity.userPrefsBlocking = AppComponent2.getUserPrefsRepository(scope);
      activity.networkManager = AppComponent2.getNetworkManager(scope);
    }
  }
}
