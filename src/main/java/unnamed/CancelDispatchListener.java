/*
 * An OnCancelListener whose kind picks what a dialog cancel does, with target cast to a different
 * type for each kind. Every branch dismisses the dialog first. Kind 0 treats target as an
 * AccountViewModel and only calls getClass on it. Kind 1 clears the pending login event on a
 * SecurityViewModel's host. Any other kind invokes target as a Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

public final class CancelDispatchListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public CancelDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Read according to kind, so a mismatched kind and target pair fails with ClassCastException
     * in onCancel.
     */
    public final Object target;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                AccountViewModel accountViewModel = (AccountViewModel) this.target;
                accountViewModel.getClass();
                return;

            case 1:
                dialog.dismiss();
                MutableLiveData loginEventLive = ((SecurityViewModel) this.target).host.loginEvent;
                LoginEvent loginEvent = (LoginEvent) loginEventLive.getValue();
                // With no current event nothing is posted; otherwise the key is kept and the other
                // two fields are replaced by null.
                if (loginEvent != null) {
                    loginEventLive.setValue(new LoginEvent(loginEvent.key, null, null));
                }
                return;

            default:
                dialog.dismiss();
                ((Function0) this.target).invoke();
                return;
        }
    }
}
