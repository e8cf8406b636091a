/*
 * Injects SplashActivity's fields once, assigning the same kinds of values as the base splash
 * injection but reading them through a SplashComponent.
 */
package com.branerix.android.appskeleton_customization.splash.ui;

import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;

import unnamed.ActivityDefaults;
import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.HiltInjector;
import unnamed.SplashComponent;
import unnamed.TypedHolder2;

public abstract class Hilt_SplashActivity extends AcSplashActivity {
    public boolean splashInjected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new HiltInjector(this, 1));
    }

    @Override
    public final void injectMembers() {
        if (!splashInjected) {
            splashInjected = true;
            // The component must also implement AppComponent, as the casts below require.
            SplashComponent hiltInternalFactoryFactory =
                    (SplashComponent) generatedComponent();
            SplashActivity splashActivity = (SplashActivity) this;
            // null check on the component
            ((AppComponent) hiltInternalFactoryFactory).getClass();

            splashActivity.appInitializer = new AppInitializer(new TypedHolder2(3, (byte) 0));
            splashActivity.idlingResource = ActivityDefaults.INSTANCE;
            splashActivity.screenNavigator = ((AppComponent) hiltInternalFactoryFactory).screenNavigator();
        }
    }
}
