/*
 * Provides a lazily created Hilt activity component for an activity and manages the saved-state
 * holder that backs its view models. The first componentManager call builds the
 * ActivityComponentManager, and generatedComponent delegates to it. During onCreate an invalid
 * holder is given the default view-model creation extras, and onDestroy clears the holder.
 * getDefaultViewModelProviderFactory wraps the framework factory with Hilt's activity factory.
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

public abstract class Hilt_NotificationManagerActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationManagerActivity2() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 26));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check keeps later calls cheap; the locked re-check stops a second thread from
    // replacing a manager that another thread has just set.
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
    // If the application does not supply generated components, no holder is fetched and
    // componentHelper remains null.
    if (getApplication() instanceof GeneratedComponentManager && (componentHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder componentHelper = this.componentHelper;
    // Needed because componentHelper is null whenever onCreate skipped fetching it.
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super acts as the fallback for view models not provided through the
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
