package com.branerix.android.appcore.base.login.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.login.ui.CUILoginActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcMainLoginScreenActivity extends CUILoginActivity implements ComponentOwner {
  /**
   * Must stay volatile: componentManager() reads it without holding the lock.
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcMainLoginScreenActivity() {
    N(new ContextAvailableListener(this, 4));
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
        // Second null check inside the lock keeps a racing thread from replacing an instance
        // already built.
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
    // component is assigned only here, so it is null whenever the application is not a
    // ComponentManagerProvider.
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
      // Releases the destroyed activity from the helper.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
