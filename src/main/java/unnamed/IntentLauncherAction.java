/*
 * Dialog click action whose launch starts the stored intent for a result through the
 * ActivityLauncher with request code 2; a null intent does nothing.
 */
package unnamed;

import android.content.Intent;

public final class IntentLauncherAction extends SafeDialogClickListener {
    public final Intent intent;
    public final Object callback;

    public IntentLauncherAction(Intent intent, ActivityLauncher activityLauncher) {
        this.intent = intent;
        this.callback = activityLauncher;
    }

    @Override
    public final void launch() {
        if (intent != null) {
            ((ActivityLauncher) callback).startForResult(intent, 2);
        }
    }
}
