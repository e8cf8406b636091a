/*
 * Serves several barcode scanner roles as one Function1, picked by kind: reacting to scan
 * outcomes, tap-to-focus, and acting on outcomes whose first barcode has text. The other roles are
 * showing the overlay, enabling manual entry, and starting or stopping setup. Each branch casts
 * its argument to the type it expects and returns Unit. Scan outcomes come wrapped in AsyncResult
 * and are read with getContentIfNotHandled, so a given outcome is acted on once. Decoded results
 * go to the activity together with a function that calls restartScan.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScannerCallback implements Function1<Object, Object> {
    /**
     * Values 0 to 4 pick the matching case in invoke; any other value takes the setup branch.
     */
    public final int kind;
    public final CUIBarcodeScannerActivityCore scannerCore;

    public ScannerCallback(CUIBarcodeScannerActivityCore scannerCore, int kind) {
        this.kind = kind;
        this.scannerCore = scannerCore;
    }

    /**
     * The scanner's showMessage (restartScan) as the function processImage and
     * showInvalidImageError are given.
     */
    private static Function4<Object, Object, Object, Object, Object> showMessage(CUIBarcodeScannerActivityCore activity) {
        // Arguments are cast to Severity, String, Integer and Integer; other types throw
        // ClassCastException.
        return (severity, text, background, textColor) -> {
            activity.restartScan((Severity) severity, (String) text, (Integer) background, (Integer) textColor);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object value) {
        // Starts true so that the invalid-image path still resets setupStartedLive to false.
        boolean handled = true;
        // 0 is View.VISIBLE, used for the overlay in case 3.
        int visible = 0;
        CUIBarcodeScannerActivityCore core = scannerCore;
        Unit unit = Unit.INSTANCE;
        String text = null;
        switch (kind) {
            case 0: {
                AsyncResult asyncResult = (AsyncResult) value;
                Intrinsics.checkNotNullParameter(asyncResult, "asyncResult");
                ScanOutcome outcome = (ScanOutcome) asyncResult.getContentIfNotHandled();
                // An outcome already handled (the observer came back) does nothing.
                if (outcome == null) {
                    return unit;
                }
                BarcodeDecodingResult result = outcome.getDecodingResult();
                CUIBarcodeScannerActivityCore activity = scannerCore;
                // A null decoding result means the outcome carries an error message instead.
                if (result != null) {
                    DetectedBarcode[] barcodes = result.getDetectedBarcodes();
                    // processImage's return value decides whether setup is reset. A null or empty
                    // barcode array shows the invalid-image error and always resets.
                    if (barcodes != null && barcodes.length != 0) {
                        handled = activity.processImage(result, showMessage(activity));
                    } else {
                        activity.showInvalidImageError(result.getSource(), showMessage(activity));
                    }
                    if (handled) {
                        ScannerViewModel viewModel = activity.viewModel;
                        Boolean setupStarted = Boolean.FALSE;
                        viewModel.getSetupStartedLive().setValue(setupStarted);
                    }
                } else {
                    String error = outcome.getMessage();
                    // With no decoding result the message must be non-null, or the check throws.
                    Intrinsics.checkNotNull(error);
                    // Closing the error goes on scanning, or closes a scanner that has no camera.
                    activity.showErrorDialog(error, () -> {
                        activity.finishIfNoCamera();
                        return Unit.INSTANCE;
                    });
                }
                return unit;
            }
            case 1: {
                MotionEvent event = (MotionEvent) value;
                Intrinsics.checkNotNullParameter(event, "motionEvent");
                ScannerBinding binding = core.binding;
                MeteringPointFactory meteringPointFactory = binding.getPreviewView().getMeteringPointFactory();
                Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");
                // The tap position becomes a metering point through the preview's own factory. The
                // action uses the builder's default metering modes.
                MeteringPoint point = meteringPointFactory.createPoint(event.getX(), event.getY());
                FocusMeteringAction request = new FocusMeteringAction.Builder(point).build();
                ScannerCameraProvider cameraProvider = core.getCameraProvider();
                Camera camera = cameraProvider != null ? cameraProvider.getCamera() : null;
                // Without a bound camera there is nothing to focus.
                if (camera != null) {
                    camera.getCameraControl().startFocusAndMetering(request);
                }
                return unit;
            }
            case 2: {
                AsyncResult asyncResult = (AsyncResult) value;
                Intrinsics.checkNotNullParameter(asyncResult, "asyncResult");
                // Unlike case 0, an outcome that was already handled or that has no decoding
                // result, including an error, is ignored without any message.
                ScanOutcome outcome = (ScanOutcome) asyncResult.getContentIfNotHandled();
                BarcodeDecodingResult result = outcome != null ? outcome.getDecodingResult() : null;
                if (result != null) {
                    DetectedBarcode[] barcodes = result.getDetectedBarcodes();
                    if (barcodes != null) {
                        // Only the first barcode counts; a null or empty array, or a null text,
                        // leaves text null.
                        DetectedBarcode barcode = (DetectedBarcode) ArraysKt.firstOrNull(barcodes);
                        if (barcode != null) {
                            text = barcode.getText();
                        }
                    }
                    // Blank text is ignored. Otherwise any active dialog is dismissed before
                    // processImage runs, and processImage's return value is not used.
                    if (text != null && !StringsKt.isBlank(text)) {
                        CUIBarcodeScannerActivityCore activity = scannerCore;
                        AlertDialog dialog = activity.getActiveDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.processImage(result, showMessage(activity));
                    }
                }
                return unit;
            }
            case 3: {
                Boolean show = (Boolean) value;
                ScannerBinding binding = core.binding;
                // 8 = View.GONE
                binding.getOverlay().setVisibility(!show.booleanValue() ? 8 : visible);
                return unit;
            }
            case 4: {
                Boolean available = (Boolean) value;
                // A null value throws on unboxing.
                if (available) {
                    ScannerBinding binding = core.binding;
                    binding.getEnterManuallyButton().setEnabled(true);
                    ScannerBinding currentBinding = core.binding;
                    // Each true value attaches a new ScannerClickListener with kind 0, replacing
                    // the previous one. A false value disables the button but leaves its listener
                    // in place.
                    ScannerClickListener listener = new ScannerClickListener(core, 0);
                    currentBinding.getEnterManuallyButton().setOnClickListener(listener);
                } else {
                    ScannerBinding binding = core.binding;
                    binding.getEnterManuallyButton().setEnabled(false);
                }
                return unit;
            }
            default:
                // true starts setup on every call. false stops only when setup had started,
                // clearing the flag before stopping the camera provider.
                if ((Boolean) value) {
                    core.startSetup();
                } else if (core.isSetupStarted()) {
                    core.setSetupStarted(false);
                    ScannerCameraProvider cameraProvider = core.getCameraProvider();
                    // A provider that never came (no camera) has nothing to stop.
                    if (cameraProvider != null) {
                        cameraProvider.stop();
                    }
                }
                return unit;
        }
    }
}
