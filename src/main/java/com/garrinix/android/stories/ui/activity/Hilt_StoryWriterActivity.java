/*
 * Injects the story writer activity's dashboard-host dependencies from the app-wide singleton
 * component. A listener added in the constructor calls inject when the activity's context is
 * available. inject casts the generated component, takes its singleton scope and assigns eleven
 * services to the activity, using providers for some and static scope getters for others.
 */
package com.garrinix.android.stories.ui.activity;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.CrashlyticsLogger;
import unnamed.HiltInjector;
import unnamed.SessionRepository2;
import unnamed.SettingsBuilder3;
import unnamed.StoryInjector;

public abstract class Hilt_StoryWriterActivity extends DashboardHostActivity {
    public boolean injected = false;

    public Hilt_StoryWriterActivity() {
        addOnContextAvailableListener(new HiltInjector(this, 4));
    }

    @Override
    public final void inject() {
        // The flag is raised before the assignments, so later calls return immediately, even if an
        // earlier one failed partway.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The object returned must be both a StoryInjector and an AppComponent for the two casts
        // to succeed.
        StoryInjector component = (StoryInjector) generatedComponent();
        // A subclass that is not a StoryWriterActivity makes this cast throw ClassCastException.
        StoryWriterActivity activity = (StoryWriterActivity) this;
        AppComponent2 singletonComponent = ((AppComponent) component).scope;
        // The dashboard host's fields, as the home screen's activity gets them.
        activity.garrinixCrashlyticsManager = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
        activity.garrinixBus = AppComponent2.getEventBus(singletonComponent);
        activity.getPinScreenConfigUseCase = (SettingsBuilder3) singletonComponent.settingsBuilderProvider.get();
        // The same user-preferences getter feeds both appConfig and userPrefsBlocking.
        activity.appConfig = AppComponent2.getUserPrefsRepository(singletonComponent);
        activity.userPrefsBlocking = AppComponent2.getUserPrefsRepository(singletonComponent);
        activity.garrinixAppContainer = singletonComponent.getGarrinixAppContainer();
        activity.networkManager = AppComponent2.getNetworkManager(singletonComponent);
        activity.authenticator = singletonComponent.getAuthRepository();
        activity.memoryCacheManager = AppComponent2.getMemoryDashboardCache(singletonComponent);
        activity.sessionTracker = (SessionRepository2) singletonComponent.loginStateRepository.get();
        activity.diskCacheManager = AppComponent2.getDashboardDiskCache(singletonComponent);
    }
}
