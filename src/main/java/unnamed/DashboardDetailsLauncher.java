/*
 * Holds launch settings in public fields set by the caller. launch passes them as Intent extras to
 * DashboardDetailsDialogActivity, started either plainly or for a result depending on the request
 * code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrinix.android.dashboard.ui.DashboardDetailsDialogActivity;

public final class DashboardDetailsLauncher {

    public int toolbarColor;

    public String title;

    public boolean collapsed;

    public int imageResId = -1;
    public int imageBgColorResId = -1;

    /**
     * Requires a non-blank title and an imageResId other than the -1 default. imageBgColorResId
     * may stay -1 and is forwarded as is. Bundle extras are copied first, so the fields overwrite
     * any keys of the same name.
     */
    public final void launch(Activity launcherActivity, Bundle bundle, int requestCode) {

        Intrinsics.checkNotNullParameter(launcherActivity, "launcherActivity");
        if (FilterUtils.isBlankString(title) || imageResId == -1)
        {
            throw new IllegalArgumentException("BaseResizableActionBarActivity.Launcher is missing one or more arguments");
        }
        Intent intent = new Intent(launcherActivity, DashboardDetailsDialogActivity.class);
        if (bundle != null)
        {
            intent.putExtras(bundle);
        }
        intent.putExtra("title", title);
        intent.putExtra("toolbar_color", toolbarColor);
        intent.putExtra("image_res_id", imageResId);
        intent.putExtra("image_bg_color_res_id", imageBgColorResId);
        intent.putExtra("collapsed", collapsed);
        // The request code 80085 starts the activity without asking for a result.
        if (requestCode == 80085)
        {
            launcherActivity.startActivity(intent);
        } else
        {
            launcherActivity.startActivityForResult(intent, requestCode);
        }
    }
}
