/*
 * Handles the done action from the barcode text field. It closes the scanner activity's open
 * dialog, clears the activity's reference to it, and submits the typed text to the activity's view
 * model as a code. Any other action returns false, so it stays with the framework's default
 * handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

public final class BarcodeEditorActionListener implements TextView.OnEditorActionListener {
    public final CUIBarcodeScannerActivityCore activity;
    public final ScannerBinding binding;

    public BarcodeEditorActionListener(CUIBarcodeScannerActivityCore cUIBarcodeScannerActivityCore, ScannerBinding scannerBinding) {
        this.activity = cUIBarcodeScannerActivityCore;
        this.binding = scannerBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled;
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            CUIBarcodeScannerActivityCore cUIBarcodeScannerActivityCore = this.activity;
            ScannerDialog dialog = cUIBarcodeScannerActivityCore.scannerDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The reference is cleared even when no dialog was open, so later code sees no dialog
            // either way.
            cUIBarcodeScannerActivityCore.scannerDialog = null;
            ScannerViewModel scannerViewModel = cUIBarcodeScannerActivityCore.viewModel;
            // A null view model means the activity's lateinit property was never set, so this
            // throws instead of submitting.
            if (scannerViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // String.valueOf turns a null Editable into the text "null" rather than failing.
            scannerViewModel.submitCode(String.valueOf(((TextInputEditText) this.binding.inputField).getText()));
            handled = true;
        } else {
            int defaultInt = CUIBarcodeScannerActivityCore.DEFAULT_INT;
            // Returning false leaves actions such as next or search to default handling.
            handled = false;
        }
        return handled;
    }
}
