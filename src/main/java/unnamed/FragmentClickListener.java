package unnamed;

import android.content.DialogInterface;

import com.branerix.android.commonui.serversettings.CUIServerSettingsImportFileFragment;

/**
 * The OK button of the server import screen's error dialogs (PropertyBinder cases 18 and 19):
 * the dialog closes and the screen goes back, as when the dialog is cancelled
 * (ImportFileCancelListener). kind tells the dialogs apart and does not change what happens.
 */
public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CUIServerSettingsImportFileFragment fragment;

    public FragmentClickListener(CUIServerSettingsImportFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.navigateBack();
    }
}
