package com.garrinix.android.stories.ui.activity;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.CrashlyticsLogger;
import unnamed.HiltInjector;
import unnamed.SettingsBuilder;
import unnamed.StoryTellerComponent;

public abstract class Hilt_StoryTellerActivity extends DashboardHostActivity {
    public boolean injected = false;

    public Hilt_StoryTellerActivity() {
        // The fields below are filled from the context-available callback, not the constructor, so
        // they are null until it fires.
        addOnContextAvailableListener(new HiltInjector(this, 3));
    }

    @Override
    public final void inject() {
        // Injection happens once per instance; later calls return without replacing any field.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StoryTellerComponent component = (StoryTellerComponent) generatedComponent();
        // Only StoryTellerActivity may extend this class; any other subclass fails this cast with
        // ClassCastException.
        StoryTellerActivity activity = (StoryTellerActivity) this;
        AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
        // Fields read through a provider's get() come from appComponent; the rest come from its
        // create methods.
        activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
        activity.activityServices = AppComponent.createActivityServices(appComponent);
        activity.appConfig = (AppConfig) appComponent.appConfigProvider.get();
        activity.appContainer = (AppContainer) appComponent.appContainerProvider.get();
        activity.dashboardRepository = AppComponent.createDashboardRepository(appComponent);
        activity.settingsBuilder = (SettingsBuilder) appComponent.settingsBuilderProvider.get();
        activity.dashboardNavigator = AppComponent.createDashboardNavigator(appComponent);
        activity.dashboardViewModelFactory = appComponent.createDashboardViewModelFactory();
        AppComponent.createDashboardPreferences(appComponent);
        activity.filterManager = AppComponent.createFilterManager(appComponent);
        activity.exportManager = AppComponent.createExportManager(appComponent);
        activity.shareManager = AppComponent.createShareManager(appComponent);
        activity.storyRepository = AppComponent.createStoryRepository(appComponent);
        activity.storyNavigator = AppComponent.createStoryNavigator(appComponent);
    }
}
