/*
 * One click listener class serves many dialogs, and the index passed to the constructor picks what
 * a click does. Indices 0 to 10 and 12 to 19 dismiss the dialog. Index 11 cancels it instead. Any
 * other index returns without touching the dialog, so it stays open.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.security.password.ui.ChangePasswordActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and chooses the branch in onClick. It is unrelated to which button was
     * pressed.
     */
    public final int index;

    public DialogDismissListener(int n) {
        this.index = n;
    }

    private void onDialogHandled(DialogInterface dialogInterface, int n) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button argument n is never read, so every button of a dialog using this listener
        // behaves the same way.
        switch (this.index) {
            // Negative indices and values above 19 land here and return without dismissing.
            default: {
                return;
            }
            case 19: {
                dialogInterface.dismiss();
                return;
            }
            case 18: {
                int defaultIndex = StoryWriterActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            }
            case 17: {
                dialogInterface.dismiss();
                return;
            }
            case 16: {
                dialogInterface.dismiss();
                return;
            }
            case 15: {
                int initialViewMode2 = MainActivity.initialViewMode;
                dialogInterface.dismiss();
                return;
            }
            case 14: {
                int initialViewMode1 = MainActivity.initialViewMode;
                dialogInterface.dismiss();
                return;
            }
            case 13: {
                int initialViewMode0 = MainActivity.initialViewMode;
                dialogInterface.dismiss();
                return;
            }
            case 12: {
                int defaultIndex = ChangePasswordActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
            }
            case 11: {
                // Uses cancel rather than dismiss, so a cancel listener registered on the dialog
                // runs before the dialog closes.
                dialogInterface.cancel();
                return;
            }
            case 10: {
                dialogInterface.dismiss();
                return;
            }
            case 9: {
                dialogInterface.dismiss();
                return;
            }
            case 8: {
                dialogInterface.dismiss();
                return;
            }
            case 7: {
                int defaultFlags = CUIGetStartedActivity.DEFAULT_FLAGS;
                dialogInterface.dismiss();
                return;
            }
            case 6: {
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                int fragment2 = CUIBarcodeScannerActivityCore.DEFAULT_STATE;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                int fragment1 = GarrinixLoginActivity.transparentColor;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                dialogInterface.dismiss();
                return;
            }
            // Case 0 has no body and falls out of the switch to the shared dismiss below it.
            case 0:
        }
        dialogInterface.dismiss();
    }
}
