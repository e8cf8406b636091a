package com.branerix.android.appcore.base.pin.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcPinScreenActivity extends CUIPINScreenActivity implements ComponentOwner {
  /**
   * volatile so a thread skipping the lock still sees a fully built instance.
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcPinScreenActivity() {
    N(new ContextAvailableListener(this, 5));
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
        // The inner check stops a second thread from building another instance after waiting on
        // the lock.
        if (componentManager == null) {
          componentManager = new rf((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Only a ComponentManagerProvider application gets a component; otherwise it remains null.
    if (getApplication() instanceof ComponentManagerProvider) {
      ActivityComponentHelper localComponent = componentManager().b();
      this.component = localComponent;
      if (localComponent.isReady()) {
        // Left unset when isReady() is false.
        localComponent.activity = r();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Removes the destroyed activity from the helper.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
