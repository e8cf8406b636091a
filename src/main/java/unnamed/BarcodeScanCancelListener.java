/*
 * Handles cancellation of a dialog owned by a barcode scanner activity core, choosing one of two
 * reactions from the kind passed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

public final class BarcodeScanCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final CUIBarcodeScannerActivityCore core;

    public BarcodeScanCancelListener(CUIBarcodeScannerActivityCore core, int i) {
        this.kind = i;
        this.core = core;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Kind 0 clears the core's active dialog so it no longer points at the cancelled one; any
        // other kind, such as 1, calls finishIfNoCamera on the core instead.
        switch (this.kind) {
            case 0:
                this.core.setActiveDialog(null);
                return;
            default:
                this.core.finishIfNoCamera();
                return;
        }
    }
}
