package com.garrinix.android.notifications.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ActivityComponentManager;
import unnamed.ComponentManagerProvider;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

/**
 * Owns this activity's component manager and wraps the default ViewModel factory with the
 * generated one.
 */
public abstract class Hilt_NotificationManagerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public ActivityComponentHelper componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationManagerActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 25));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read plus the second check under the lock means at most one manager is built,
    // even with concurrent callers.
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
    // The short-circuit leaves componentHelper null for applications that don't provide
    // components. Extras are written only into an unset helper.
    if (getApplication() instanceof ComponentManagerProvider && (componentHelper = componentManager().getComponentHelper()).isUnset()) {
      componentHelper.value = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The copy into a local allows the null check. Clearing on destroy keeps the helper from
    // holding this activity's extras.
    ActivityComponentHelper componentHelper = this.componentHelper;
    if (componentHelper != null) {
      componentHelper.value = null;
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }
}
