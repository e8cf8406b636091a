/*
 * Base fragment-hosting activity that takes the event bus from the component's scope once its
 * context is available. inject is not final, so a subclass may override it. The component manager
 * is created lazily under a lock, and onCreate and onDestroy attach and clear a
 * SavedStateHandleHolder when the application manages components.
 */
package com.garrinix.android.common.activity.abs;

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
import unnamed.AppEventBus;

public abstract class Hilt_BaseFragmentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseFragmentActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The call dispatches virtually, so a subclass's override of inject runs here instead of
        // this body.
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Only the first caller inside the lock builds the manager, and the volatile field makes it
    // visible to later readers without locking.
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

  public void inject() {
    if (!injected) {
      injected = true;
      AppComponent component = (AppComponent) generatedComponent();
      ((BaseFragmentActivity) this).garrinixBus =
          (AppEventBus) AppComponent2.getEventBus(component.scope);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager
        && (componentHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Reading the field once keeps the null check and clear() on the same holder.
    SavedStateHandleHolder componentHelper = this.componentHelper;
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
