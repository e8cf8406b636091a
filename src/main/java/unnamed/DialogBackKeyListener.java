package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final CuiDialogFragment host;

    public DialogBackKeyListener(CuiDialogFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        CuiDialogFragment fragment = host;
        fragment.getClass();
        // back key released without being canceled
        if (keyCode == 4) {
            int action = event.getAction();
            boolean handled = true;
            // Acts only on ACTION_UP (1); down and canceled events fall through and return false.
            if (action == 1 && !event.isCanceled()) {
                // When not cancelable, the whole task moves to the background instead of the
                // dialog closing.
                if (fragment.isCancelable()) {
                    fragment.backOrDismiss(true);
                    return handled;
                }
                fragment.requireActivity().moveTaskToBack(true);
                return handled;
            }
        }
        return false;
    }
}
