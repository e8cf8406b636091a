/*
 * Dialog button handler for the login activity, where one class serves several buttons and the
 * action code fixed at construction picks the behaviour. The branches can show the login root view
 * again, clear the loading state, reset the password, or finish the activity, either after a
 * cancellation toast or only in SAML config mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.garrinix.android.R;
import com.garrinix.android.login.ui.GarrinixLoginActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 is close, 1 is retry, 2 is only show the view again, 3 is cancel, and any other value runs
     * the reset branch.
     */
    public final int action;
    public final GarrinixLoginActivity activity;

    public LoginDialogClickListener(GarrinixLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        GarrinixLoginActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int colorOnClose = GarrinixLoginActivity.transparentColor;
                // Closing finishes the activity only in SAML config mode; otherwise this
                // branch does nothing.
                if (activity.getPrefs().isSamlConfigMode()) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                int colorOnRetry = GarrinixLoginActivity.transparentColor;
                // Retry first turns off the loading state and then shows the login view, so the
                // form is usable again once the dialog closes.
                activity.setLoadingState(false);
                View view = activity.loginRootView;
                if (view == null) {
                    // The view is set later in the activity's life, so reaching this before that
                    // happens throws instead of failing with a null pointer.
                    Intrinsics.throwUninitializedPropertyAccessException("loginRootView");
                    throw null;
                }
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                dialog.dismiss();
                return;
            case 2:
                // Unlike retry, this leaves the loading state as it is.
                View rootView = activity.loginRootView;
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginRootView");
                    throw null;
                }
                rootView.setVisibility(0);
                dialog.dismiss();
                return;
            case 3:
                int colorOnCancel = GarrinixLoginActivity.transparentColor;
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before finish, and the
                // dialog is not dismissed here.
                Toast.makeText(activity, activity.getString(R.string.cancelled_by_user), 0).show();
                activity.finish();
                return;
            default:
                int colorOnReset = GarrinixLoginActivity.transparentColor;
                // The reset runs before the dialog is dismissed.
                activity.resetPassword();
                dialog.dismiss();
                return;
        }
    }
}
