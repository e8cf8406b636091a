/*
 * Lazily creates one ActivityComponentManager per activity and uses its component to fill the
 * crash logger and event bus when the context becomes available. ViewModel creation is routed
 * through the Hilt activity factory. onCreate attaches a SavedStateHandleHolder when the
 * application is a component manager, and onDestroy clears it.
 */
package com.garrinix.android.activity.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.CrashlyticsLogger;

public abstract class Hilt_BaseAppCompatActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * This stays null until onCreate finds a component-managing application, and onDestroy checks
   * for that case.
   */
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseAppCompatActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Uses double-checked locking: once the manager exists, the volatile read skips the lock, and
    // the second check inside the lock stops two racing threads from each building one.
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

  /**
   * Fills the base activity's injected fields; the Hilt_ class of each subclass overrides it and
   * fills these fields with its own.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      BaseAppCompatActivity activity = (BaseAppCompatActivity) this;
      AppComponent2 singletonComponent = ((AppComponent) generatedComponent()).scope;
      activity.garrinixCrashlyticsManager = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
      activity.garrinixBus = AppComponent2.getEventBus(singletonComponent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHelper = componentManager().getSavedStateHandleHolder();
      // A holder without extras gets this activity's default creation extras, so saved-state
      // handles can be built for its ViewModels.
      if (componentHelper.isInvalid()) {
        componentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is read into a local once, so the null check and clear() see the same holder.
    SavedStateHandleHolder componentHelper = this.componentHelper;
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: the Hilt factory builds the ViewModels it knows and falls back to
    // the superclass factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
