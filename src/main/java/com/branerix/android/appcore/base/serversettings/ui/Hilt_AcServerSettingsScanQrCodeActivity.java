package com.branerix.android.appcore.base.serversettings.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcServerSettingsScanQrCodeActivity extends CUIServerSettingsScanQRCodeActivity implements ComponentOwner {
  /**
   * volatile so the lock-free first read in componentManager() is reliable.
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcServerSettingsScanQrCodeActivity() {
    N(new ContextAvailableListener(this, 7));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().g();
  }

  // Created lazily with double-checked locking
  @Override
  public final rf componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Inner check keeps a thread that waited on the lock from overwriting the instance.
        if (componentManager == null) {
          componentManager = new rf((Activity) this);
        }
      }
    }
    return componentManager;
  }

  /**
   * final, so subclasses cannot override onCreate.
   */
  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component is set only for a ComponentManagerProvider application and otherwise remains null.
    if (getApplication() instanceof ComponentManagerProvider) {
      ActivityComponentHelper localComponent = componentManager().b();
      this.component = localComponent;
      if (localComponent.isReady()) {
        localComponent.activity = r();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Releases this activity from the helper after destruction.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
