package com.branerix.android.appcore.base.mdm.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.getstarted.screens.CUIDataProtectionMinimumPinLengthChangedActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcForceMinPinLengthActivity extends CUIDataProtectionMinimumPinLengthChangedActivity implements ComponentOwner {
  /**
   * volatile is required for the unsynchronized first read in componentManager().
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcForceMinPinLengthActivity() {
    N(new ContextAvailableListener(this, 2));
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
        // Checked again under the lock so only one instance is ever stored.
        if (componentManager == null) {
          componentManager = new rf((Activity) this);
        }
      }
    }
    return componentManager;
  }

  /**
   * final here, so subclasses cannot override onCreate and rely on the setup below.
   */
  @Override
  public final void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // component stays null for other Application types, hence the null check in onDestroy.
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
      // The helper no longer references this activity once it is destroyed.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
