package com.branerix.android.appcore.base.getstarted.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcGetStartedActivity extends CUIGetStartedActivity implements ComponentOwner {
  /**
   * volatile so the unlocked first check in componentManager() sees a fully constructed instance.
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcGetStartedActivity() {
    N(new ContextAvailableListener(this, 3));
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
        // Rechecked under the lock so two threads that both pass the first check create only one
        // instance.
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
    // With any other Application type, component stays null, which is why onDestroy checks for
    // null.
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
      // Drops the reference so the helper does not keep the destroyed activity.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
