/*
 * Gives the editable list activity its own Hilt activity component and view-model support.
 * componentManager() lazily creates one ActivityComponentManager per instance, and
 * generatedComponent() delegates to it. onCreate fetches the saved-state holder when the
 * application holds generated components, supplying default view-model creation extras if the
 * holder is not yet valid, and onDestroy clears that holder.
 */
package com.garrinix.android.list;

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

public abstract class Hilt_EditableListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder stateHolder;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditableListActivity() {
    super();
    // Runs injection once a context is available
    addOnContextAvailableListener(new ContextAvailableListener(this, 21));
  }

  @Override
  public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
          synchronized (componentLock) {
            // This second check inside the lock stops two threads that both saw null from each
            // creating a manager.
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
    // Skipped when the application is not a generated component manager, leaving stateHolder null,
    // which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      stateHolder = componentManager().getSavedStateHandleHolder();
      if (stateHolder.isInvalid()) {
        stateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.stateHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
