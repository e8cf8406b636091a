/*
 * Sets the server-settings activity's fields once from its component, after the constructor has
 * registered a context-available listener.
 */
package com.branerix.android.appskeleton_customization.serversettings.ui;

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsActivity;

import unnamed.ActivityDefaults;
import unnamed.ActivityDelegateRegistry;
import unnamed.AppComponent;
import unnamed.ContextAvailableListener;
import unnamed.ServerSettingsComponent;
import unnamed.SettingsBuilder3;

public abstract class Hilt_ServerSettingsActivity extends AcServerSettingsActivity {
    public boolean serverSettingsInjected = false;

    public Hilt_ServerSettingsActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 29));
    }

    @Override
    public final void injectActivity() {
        // This flag is separate from any flag in the superclass, so it alone makes repeat calls do
        // nothing.
        if (!serverSettingsInjected) {
            serverSettingsInjected = true;
            ServerSettingsComponent serverSettingsComponent =
                    (ServerSettingsComponent) generatedComponent();
            ServerSettingsActivity serverSettingsActivity = (ServerSettingsActivity) this;
            AppComponent appComponent = (AppComponent) serverSettingsComponent;
            // null check on the component
            appComponent.getClass();

            serverSettingsActivity.idlingResource = ActivityDefaults.INSTANCE;

            // Whatever the component's settings provider yields is cast to SettingsBuilder3; any
            // other type throws ClassCastException.
            serverSettingsActivity.getPinScreenConfigUseCase = (SettingsBuilder3) appComponent.scope.settingsBuilderProvider.get();

            // The registry is newly built for each injection, not taken from the component.
            serverSettingsActivity.activityDelegateRegistry = new ActivityDelegateRegistry();
        }
    }
}
