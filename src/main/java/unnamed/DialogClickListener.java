/*
 * Dialog button listener whose action code picks the target. Code 0 reads an AuthViewModel through
 * a weak reference, code 1 reads the view model of an AuthDialogHost, and any other code dismisses
 * the dialog and finishes a SketchActivity. The target's type must match the code, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinix.android.sketch.activity.SketchActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int action;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public DialogClickListener(AuthViewModel target) {
        this.action = 0;
        // A collected view model turns the click into a no-op.
        this.target = new WeakReference(target);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                Reference reference = (WeakReference) this.target;
                AuthViewModel viewModel = (AuthViewModel) reference.get();
                if (viewModel != null) {
                    viewModel.onConfirm(true);
                }
                break;
            }
            case 1:
                ((AuthDialogHost) this.target).viewModel.onConfirm(true);
                break;
            default:
                dialog.dismiss();
                ((SketchActivity) this.target).finish();
                break;
        }
    }
}
