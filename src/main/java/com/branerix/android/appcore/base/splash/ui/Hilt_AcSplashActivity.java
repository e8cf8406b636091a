package com.branerix.android.appcore.base.splash.ui;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.android.commonui.splashscreen.CUISplashActivity;

import unnamed.ActivityComponent;
import unnamed.ActivityComponentHelper;
import unnamed.ActivityComponentManager;
import unnamed.ActivityDefaults;
import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.ComponentManagerProvider;
import unnamed.ComponentOwner;
import unnamed.ContextAvailableListener;
import unnamed.ContextWrappers;
import unnamed.TypedHolder2;
import unnamed.WrappedContext;

/**
 * Base for the splash screen. It owns one component manager per activity instance and injects the
 * AcSplashActivity fields once.
 */
public abstract class Hilt_AcSplashActivity<Result> extends CUISplashActivity<Result>
        implements ComponentOwner {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ActivityComponentHelper componentHelper;

    public boolean injected = false;

    public Hilt_AcSplashActivity() {
        // The listener is registered in the constructor so it is in place before any context
        // becomes available to the activity.
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation. The field is volatile and checked again under the lock, so
        // concurrent first callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public void injectMembers() {
        // The flag is set before injecting, so repeated calls never overwrite the fields. A failed
        // injection is also not retried.
        if (!injected) {
            injected = true;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            AcSplashActivity acSplashActivity = (AcSplashActivity) this;
            // null check on the component
            ((AppComponent) activityComponent).getClass();
            acSplashActivity.appInitializer = new AppInitializer(new TypedHolder2(3, (byte) 0));
            acSplashActivity.idlingResource = ActivityDefaults.DEFAULT;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is only created when the application provides a component manager. Otherwise
        // componentHelper stays null, which onDestroy checks for.
        if (getApplication() instanceof ComponentManagerProvider) {
            componentHelper = componentManager().createHelper();
            if (componentHelper.isReady()) {
                componentHelper.activity = getActivity();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentHelper != null) {
            // Clears the activity reference so the helper no longer points at the destroyed
            // activity.
            componentHelper.activity = null;
        }
    }

    @Override
    public final WrappedContext createWrappedContext() {
        WrappedContext superWrappedContext = super.createWrappedContext();
        return ContextWrappers.wrap(this, superWrappedContext);
    }
}
