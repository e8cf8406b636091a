package com.garrinix.android.list;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponentHolder;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.DefaultFactories;
import unnamed.SavedStateHolder;
import unnamed.ViewModelFactory;

public abstract class Hilt_EditableListActivity extends AppCompatActivity implements ComponentOwner {
  public SavedStateHolder stateHolder;

  public volatile ActivityComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditableListActivity() {
    super();
    // Runs injection once a context is available
    N(new ContextAvailableListener(this, 21));
  }

  @Override
  public final ActivityComponentHolder componentManager() {
        // The volatile field lets the unlocked read see a fully built holder. The second check
        // under the lock stops two threads from each creating one.
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new ActivityComponentHolder((Activity) this);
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
    // The state holder is set only when the application provides component managers. Otherwise it
    // stays null, which onDestroy tolerates.
    if (getApplication() instanceof ComponentManagerProvider) {
      stateHolder = componentManager().getHolder();
      if (stateHolder.needsExtras()) {
        stateHolder.extras = r();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHolder holder = this.stateHolder;
    if (holder != null) {
      // Clearing the extras on destroy drops the reference the holder kept since onCreate.
      holder.extras = null;
    }
  }

  @Override
  public final ViewModelFactory q() {
        return DefaultFactories.activityFactory(this, super.q());
  }
}
