package com.garrinix.android.stories.ui.activity;

import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.AppConfig;
import unnamed.AppContainer;
import unnamed.CrashlyticsLogger;
import unnamed.HiltInjector;
import unnamed.SettingsBuilder;
import unnamed.StoryWriterComponent;

public abstract class Hilt_StoryWriterActivity extends DashboardHostActivity {
    public boolean injected = false;

    public Hilt_StoryWriterActivity() {
        // The fields below stay null until this context-available callback runs the injection.
        addOnContextAvailableListener(new HiltInjector(this, 4));
    }

    @Override
    public final void inject() {
        // Runs once per instance; the flag is set first, so any repeat or nested call leaves the
        // fields as they are.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StoryWriterComponent component = (StoryWriterComponent) generatedComponent();
        // Any subclass other than StoryWriterActivity fails this cast with ClassCastException.
        StoryWriterActivity activity = (StoryWriterActivity) this;
        AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
        // Provider-backed fields come from appComponent's get(); the rest are built by its create
        // methods.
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
        activity.storyNavigator = AppComponent.createStoryNavigator(appComponent);
        activity.storyRepository = AppComponent.createStoryRepository(appComponent);
    }
}
