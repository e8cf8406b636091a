/*
 * Gets a splash activity ready for injection. The constructor registers a context-available
 * listener. componentManager builds one ActivityComponentManager per activity on first use, and
 * injectMembers fills the AcSplashActivity fields from the component that manager yields. onCreate
 * links the component's SavedStateHandleHolder to this activity and onDestroy clears it, so the
 * two work as a pair across the lifecycle. The default ViewModel factory is also routed through
 * the component.
 */
package com.branerix.android.appcore.base.splash.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.branerix.android.commonui.splashscreen.CUISplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityComponent;
import unnamed.ActivityDefaults;
import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.ContextAvailableListener;
import unnamed.TypedHolder2;

public abstract class Hilt_AcSplashActivity<Result> extends CUISplashActivity<Result>
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread taking the unlocked first check in componentManager sees a fully
     * built manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder componentHelper;

    public boolean injected = false;

    public Hilt_AcSplashActivity() {
        // ComponentActivity calls context-available listeners from its onCreate, before the
        // activity's own onCreate body runs; what this listener does lives in
        // ContextAvailableListener.
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the field is set, and the
        // inner test stops two racing threads from each building a manager.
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
        // The flag makes injection happen once; later calls return without touching the fields
        // again.
        if (!injected) {
            injected = true;
            // The component object must implement both ActivityComponent and AppComponent, and
            // this must be an AcSplashActivity; otherwise these casts throw ClassCastException.
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            AcSplashActivity acSplashActivity = (AcSplashActivity) this;
            // null check on the component
            ((AppComponent) activityComponent).getClass();
            // Each injection builds a new AppInitializer, while idlingResource receives the shared
            // ActivityDefaults.INSTANCE.
            acSplashActivity.appInitializer = new AppInitializer(new TypedHolder2(3, (byte) 0));
            acSplashActivity.idlingResource = ActivityDefaults.INSTANCE;
            acSplashActivity.screenNavigator = ((AppComponent) activityComponent).screenNavigator();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only runs when the application supplies components; otherwise componentHelper stays
        // null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHelper = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (componentHelper.isInvalid()) {
                componentHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentHelper != null) {
            componentHelper.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to the component's activity factory, which wraps
        // it instead of replacing it.
        ViewModelProvider.Factory superWrappedContext = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, superWrappedContext);
    }
}
