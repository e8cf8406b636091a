package com.garrinix.android.settings.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.HiltInjector;

/**
 * Hilt base of the settings screen's activity. Its fields are filled by HiltInjector kind 0 when
 * the activity's context becomes available.
 */
public abstract class Hilt_SettingsComposeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes the double-checked read in componentManager() see a complete object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_SettingsComposeActivity() {
    addOnContextAvailableListener(new HiltInjector(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Repeated inside the lock so concurrent callers share one instance.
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
    // Skipped for other Application types; component then stays null and onDestroy handles that.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      if (localComponent.isInvalid()) {
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Clears the helper's hold on this activity after destruction.
      component.clear();
    }
  }
}
