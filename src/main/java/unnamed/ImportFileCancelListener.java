/*
 * Dialog cancel listener that sends its import-file fragment back by calling navigateBack when the
 * dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.branerix.android.commonui.serversettings.CUIServerSettingsImportFileFragment;

public final class ImportFileCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Picks the switch branch in onCancel and is stored as given, with no range check.
     */
    public final int kind;
    public final CUIServerSettingsImportFileFragment fragment;

    /**
     * The listener keeps a reference to the fragment, which every branch uses.
     */
    public ImportFileCancelListener(CUIServerSettingsImportFileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Every kind, including unknown values, ends in navigateBack. The kind does not
        // change what happens here.
        switch (this.kind) {
            case 0:
                this.fragment.navigateBack();
                return;
            case 1:
                this.fragment.navigateBack();
                return;
            case 2:
                this.fragment.navigateBack();
                return;
            default:
                this.fragment.navigateBack();
                return;
        }
    }
}
