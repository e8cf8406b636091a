/*
 * Fills the cache manager activity's disk cache, media cache and network manager from the
 * component's scope as soon as its context is available; the injection is written inside the
 * listener itself. The component manager is created lazily. onCreate attaches a
 * SavedStateHandleHolder when the application manages components, onDestroy clears it, and
 * ViewModels are built through the Hilt activity factory.
 */
package com.garrinix.android.cachemanager.ui;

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

public abstract class Hilt_CacheManagerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CacheManagerActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The activity's caches and connectivity come from the application's component; the flag
        // keeps that to one pass.
        if (!injected) {
          injected = true;
          AppComponent2 scope = ((AppComponent) generatedComponent()).scope;
          // The qualified this is needed because a bare this here refers to the listener.
          CacheManagerActivity activity = (CacheManagerActivity) Hilt_CacheManagerActivity.this;
          activity.diskCacheManager = AppComponent2.getDashboardDiskCache(scope);
          activity.mediaCacheManager = AppComponent2.getMediaCache(scope);
          activity.networkManager = AppComponent2.getNetworkManager(scope);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The manager is double-checked under componentManagerLock with a volatile field, so only one
    // is built even if two threads race here.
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
    // Because the assignment sits inside the condition, && leaves componentHelper null when the
    // application is not a GeneratedComponentManager, and onDestroy's null check covers that case.
    if (getApplication() instanceof GeneratedComponentManager
        && (componentHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      componentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The field is copied to a local so the check and clear() use a single read.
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
