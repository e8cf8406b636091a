package com.garrinix.android.activity.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentHelper;
import unnamed.ActivityComponentManager;
import unnamed.AppComponent;
import unnamed.AppSingletonComponent;
import unnamed.BaseAppCompatActivityComponent;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextWrappers;
import unnamed.CrashlyticsLogger;

public abstract class Hilt_BaseAppCompatActivity extends AppCompatActivity implements ComponentOwner {
  public ActivityComponentHelper componentHelper;

  /**
   * The field is volatile so the double-checked lock below never hands another thread a half-built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseAppCompatActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check stops two racing
    // threads from each creating one.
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

  public void inject() {
    // The flag makes a second call a no-op, whether it comes from another registered listener or a
    // subclass.
    if (!injected) {
      injected = true;
      BaseAppCompatActivityComponent component = (BaseAppCompatActivityComponent) generatedComponent();
      BaseAppCompatActivity activity = (BaseAppCompatActivity) this;
      AppSingletonComponent singletonComponent = ((AppComponent) component).singletonComponent;
      activity.crashlyticsLogger = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
      activity.sharedDependency = AppSingletonComponent.provideSharedDependency(singletonComponent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // componentHelper is only assigned when the application provides components, so onDestroy must
    // allow it to be null.
    if (getApplication() instanceof ComponentManagerProvider
        && (componentHelper = componentManager().getSavedStateHandleHolder()).isReady()) {
      componentHelper.creationCallback = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityComponentHelper componentHelper = this.componentHelper;
    if (componentHelper != null) {
      // This drops the creation extras stored in onCreate.
      componentHelper.creationCallback = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The method is final, so every default ViewModel factory goes through this wrapper.
    return ContextWrappers.wrap(this, super.getDefaultViewModelProviderFactory());
  }
}
