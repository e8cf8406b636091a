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
 * Holds the lazily created component manager for this activity and supplies the Hilt-aware
 * ViewModel factory.
 */
public abstract class Hilt_NotificationManagerActivity2 extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public ActivityComponentHelper componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationManagerActivity2() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 26));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field. Threads see a fully constructed manager, and
    // only one is ever created.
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
    // The assignment happens only when the application is a ComponentManagerProvider. A helper
    // that already has a value is not overwritten.
    if (getApplication() instanceof ComponentManagerProvider && (componentHelper = componentManager().getComponentHelper()).isUnset()) {
      componentHelper.value = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // componentHelper can be null if onCreate skipped its assignment. Otherwise the stored extras
    // are released here.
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
