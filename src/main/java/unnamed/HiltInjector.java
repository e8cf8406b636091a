/*
 * Context-available listener that runs member injection for one of five activity types, chosen by
 * kind. The kinds are 0 settings, 1 splash, 2 story step notes and 3 story teller; any other value
 * means story writer. Kind 0 injects inline from the generated component, and the others call the
 * activity's own injection method. A kind that does not match the activity's class throws
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.settings.ui.Hilt_SettingsComposeActivity;
import com.garrinix.android.settings.ui.SettingsComposeActivity;
import com.garrinix.android.stories.ui.activity.Hilt_StoryStepNotesActivity;
import com.garrinix.android.stories.ui.activity.Hilt_StoryTellerActivity;
import com.garrinix.android.stories.ui.activity.Hilt_StoryWriterActivity;
import com.branerix.android.appskeleton_customization.splash.ui.Hilt_SplashActivity;

public final class HiltInjector implements OnContextAvailableListener {

    /**
     * Fixed at construction; selects the switch branch each time the callback runs.
     */
    public final int kind;
    public final FragmentActivity activity;

    public HiltInjector(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                {
                    Hilt_SettingsComposeActivity settingsComposeActivity = (Hilt_SettingsComposeActivity) this.activity;
                    // The flag is set before the fields are written, so a later callback for the
                    // same activity skips injection entirely.
                    if (!settingsComposeActivity.injected) {
                        settingsComposeActivity.injected = true;
                        // One generated component object is cast both to SettingsInjector and to
                        // AppComponent, so it must implement both types.
                        SettingsInjector provider = (SettingsInjector) settingsComposeActivity.generatedComponent();
                        SettingsComposeActivity settingsActivity = (SettingsComposeActivity) settingsComposeActivity;
                        AppComponent appComponent = (AppComponent) provider;
                        // The version providers are read from the scope component held by the
                        // outer component, not from the outer one itself.
                        AppComponent2 appComponent2 = appComponent.scope;
                        // Three version strings are copied from providers on the scope component. Each one
                        // must yield a String, otherwise the cast throws.
                        settingsActivity.versionName = (String) appComponent2.provider133.get();
                        settingsActivity.versionCode = (String) appComponent2.provider134.get();
                        settingsActivity.webcodeVersion = (String) appComponent2.provider135.get();
                    }
                    return;
                }
            case 1:
                ((Hilt_SplashActivity) this.activity).injectMembers();
                return;
            case 2:
                ((Hilt_StoryStepNotesActivity) this.activity).inject();
                return;
            case 3:
                ((Hilt_StoryTellerActivity) this.activity).inject();
                return;
            // Catches every kind outside 0 to 3, for example 4 or -1.
            default:
                ((Hilt_StoryWriterActivity) this.activity).inject();
                return;
        }
    }
}
