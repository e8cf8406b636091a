/*
 * Handles a button press on a dialog shown by the password-change screen, acting on one of two
 * outcomes chosen by kind. Both outcomes dismiss the dialog first. Kind 0 clears the activity's
 * in-progress flag so the user can try again, and any other kind also finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinix.android.security.password.ui.ChangePasswordActivity;

public final class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ChangePasswordActivity activity;

    public ChangePasswordDialogListener(ChangePasswordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        switch (this.kind) {
            // Clearing passwordChangeInProgress keeps the activity open and lets a new change
            // begin.
            case 0:
                int i2 = ChangePasswordActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                changePasswordActivity.passwordChangeInProgress = false;
                return;
            default:
                int i3 = ChangePasswordActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                // Any kind other than 0 closes the screen after dismissing the dialog.
                changePasswordActivity.finish();
                return;
        }
    }
}
