package com.garrinix.android.stories.ui.activity;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.ActivityComponentImpl;
import unnamed.AppComponent;
import unnamed.CrashlyticsLogger;
import unnamed.HiltInjector;
import unnamed.StoryStepNotesComponent;

public abstract class Hilt_StoryStepNotesActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_StoryStepNotesActivity() {
        // Injection runs from the context-available callback, so the injected fields stay null
        // until it fires.
        addOnContextAvailableListener(new HiltInjector(this, 2));
    }

    @Override
    public final void inject() {
        // Later calls return here. The flag is set before any field is filled, so a nested call
        // also returns.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StoryStepNotesComponent component = (StoryStepNotesComponent) generatedComponent();
        BaseAppCompatActivity activity = (StoryStepNotesActivity) this;
        AppComponent appComponent = ((ActivityComponentImpl) component).appComponent;
        activity.crashlyticsLogger = (CrashlyticsLogger) appComponent.crashlyticsLoggerProvider.get();
        activity.activityServices = AppComponent.createActivityServices(appComponent);
    }
}
