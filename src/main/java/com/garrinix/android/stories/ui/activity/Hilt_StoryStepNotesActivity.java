/*
 * Fills the base activity's crash logger and event bus from the app-wide singleton component,
 * once, when the context listener registered by the constructor runs.
 */
package com.garrinix.android.stories.ui.activity;

import com.garrinix.android.activity.abs.BaseAppCompatActivity;

import unnamed.AppComponent;
import unnamed.AppComponent2;
import unnamed.CrashlyticsLogger;
import unnamed.HiltInjector;
import unnamed.StoryInjector;

public abstract class Hilt_StoryStepNotesActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_StoryStepNotesActivity() {
        addOnContextAvailableListener(new HiltInjector(this, 2));
    }

    @Override
    public final void inject() {
        // The flag is set before any field is filled, so a second call, or a retry after a
        // provider throws, returns at once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StoryInjector component = (StoryInjector) generatedComponent();
        BaseAppCompatActivity activity = (StoryStepNotesActivity) this;
        AppComponent2 singletonComponent = ((AppComponent) component).scope;
        activity.garrinixCrashlyticsManager = (CrashlyticsLogger) singletonComponent.crashlyticsLoggerProvider.get();
        activity.garrinixBus = AppComponent2.getEventBus(singletonComponent);
    }
}
