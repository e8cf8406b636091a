/*
 * Gives the QR-code scanning screen for server settings Hilt's per-activity component handling on
 * top of CUIServerSettingsScanQRCodeActivity. The constructor registers a context-available
 * listener, and the component manager is built on first use. onCreate, final here, takes the
 * manager's SavedStateHandleHolder and seeds it with default creation extras when it is invalid,
 * and onDestroy clears it. View models are created through Hilt's activity factory, which wraps
 * the superclass default.
 */
package com.branerix.android.appcore.base.serversettings.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ContextAvailableListener;

public abstract class Hilt_AcServerSettingsScanQrCodeActivity extends CUIServerSettingsScanQRCodeActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder component;

  public boolean injected = false;

  public Hilt_AcServerSettingsScanQrCodeActivity() {
    // Added at construction, so the listener exists before onCreate makes the context available.
    addOnContextAvailableListener(new ContextAvailableListener(this, 7));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created lazily through componentManager().
    return componentManager().generatedComponent();
  }

  // Created lazily with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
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
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component is set only for a GeneratedComponentManager application and otherwise remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder localComponent = componentManager().getSavedStateHandleHolder();
      this.component = localComponent;
      if (localComponent.isInvalid()) {
        localComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Runs only when onCreate assigned a holder.
      component.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
