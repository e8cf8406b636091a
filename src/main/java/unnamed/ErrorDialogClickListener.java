/*
 * Button handler for the error-handling activity's dialog; mode, fixed at construction, picks the
 * action. Mode 0 clears the activity's errorDialogShowing flag, and any other mode opens a help
 * page with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garrinix.android.activity.BaseFragmentErrorHandlingActivity;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseFragmentErrorHandlingActivity activity;

    public ErrorDialogClickListener(BaseFragmentErrorHandlingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                this.activity.errorDialogShowing = false;
                break;
            default:
                // The system picks the app that opens the page; startActivity throws
                // ActivityNotFoundException if none can.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://docs.example/latest/en-us/help/default.html?helpcontent=mobile_user/mobile.html"));
                this.activity.startActivity(intent);
                break;
        }
    }
}
