/*
 * On dialog dismissal, finishes the login activity when its root view is not visible, then may
 * open the main activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;

import com.garrinix.android.login.ui.GarrinixLoginActivity;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final GarrinixLoginActivity activity;
    public final boolean reloadOnDismiss;

    public LoginDismissListener(GarrinixLoginActivity activity, boolean reloadOnDismiss) {
        this.activity = activity;
        this.reloadOnDismiss = reloadOnDismiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        View rootView = activity.loginRootView;
        // An unassigned loginRootView raises the uninitialized-property exception, and the throw
        // after it is never reached.
        if (rootView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginRootView");
            throw null;
        } else if (rootView.getVisibility() != View.VISIBLE) {
            activity.finish();
        }
        // This runs apart from the visibility check, so both the finish and the open can happen.
        if (reloadOnDismiss) {
            activity.openMainActivity(false);
        }
    }
}
