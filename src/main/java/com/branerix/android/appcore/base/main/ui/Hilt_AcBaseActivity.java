package com.branerix.android.appcore.base.main.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponentHelper;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.WrappedContext;
import unnamed.rf;

public abstract class Hilt_AcBaseActivity extends AppCompatActivity implements ComponentOwner {
  /**
   * volatile makes the double-checked read in componentManager() see a complete object.
   */
  public volatile rf componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentHelper component;

  public boolean injected = false;

  public Hilt_AcBaseActivity() {
    N(new ContextAvailableListener(this, 1));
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
        // Repeated inside the lock so concurrent callers share one instance.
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
    // Skipped for other Application types; component then stays null and onDestroy handles that.
    if (getApplication() instanceof ComponentManagerProvider) {
      ActivityComponentHelper localComponent = componentManager().b();
      this.component = localComponent;
      if (localComponent.isReady()) {
        // Set only when isReady() is true.
        localComponent.activity = r();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (component != null) {
      // Clears the helper's hold on this activity after destruction.
      component.activity = null;
    }
  }

  @Override
  public final WrappedContext q() {
    return ContextWrappers.wrap(this, super.q());
  }
}
