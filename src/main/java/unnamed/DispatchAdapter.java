package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

/**
 * The barcode scanner's camera frame analyzer (kind 3, set up by TaskRunnable3 kind 0): each frame
 * is read by the screen's scanner, and a frame with a code goes to the view model's camera outcomes
 * (ScannerViewModel.errorMessage, which the screen processes). A code is handed on once, until a
 * frame shows another one.
 */
public final class DispatchAdapter implements ImageAnalysis.Analyzer {
    public final int kind;
    public final CUIBarcodeScannerActivityCore core;
    // The text of the last code handed on; frames showing the same code are not handed on again.
    private String lastText;

    public DispatchAdapter(CUIBarcodeScannerActivityCore core, int kind) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            Bitmap frame = image.toBitmap();
            BarcodeDecodingResult result = this.core.scanner.decode(frame, ImageType.CAMERA);
            DetectedBarcode[] barcodes = result.getDetectedBarcodes();
            if (barcodes == null || barcodes.length == 0) {
                return;
            }
            String text = barcodes[0].getText();
            if (text == null || text.equals(this.lastText)) {
                return;
            }
            this.lastText = text;
            // Frames are analysed off the main thread, so the outcome is posted.
            this.core.viewModel.getErrorMessage().postValue(new AsyncResult(new ScanOutcome(result, null)));
        } finally {
            image.close();
        }
    }
}
