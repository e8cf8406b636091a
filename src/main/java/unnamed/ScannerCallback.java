package unnamed;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore;

/**
 * One callback for several scanner events. kind picks the branch: 0 and 2 take decode results, 1
 * tap-to-focus, 3 overlay visibility, 4 manual input availability, and any other value starts or
 * stops setup.
 */
public final class ScannerCallback implements Function1 {
    public final int kind;
    public final CUIBarcodeScannerActivityCore scannerCore;

    public ScannerCallback(CUIBarcodeScannerActivityCore scannerCore, int kind) {
        this.kind = kind;
        this.scannerCore = scannerCore;
    }

    @Override
    public final Object invoke(Object value) {
        boolean handled = true;
        int visible = 0;
        CUIBarcodeScannerActivityCore core = scannerCore;
        Unit unit = Unit.INSTANCE;
        String text = null;
        switch (kind) {
            case 0: {
                AsyncResult asyncResult = (AsyncResult) value;
                int marker = CUIBarcodeScannerActivityCore.MARKER;
                Intrinsics.checkNotNullParameter(asyncResult, "asyncResult");
                BarcodeDecodingResult result = (BarcodeDecodingResult) asyncResult.result;
                CUIBarcodeScannerActivityCore activity = scannerCore;
                // A null result means failure; its error must then be non-null, and it is shown in
                // a dialog.
                if (result != null) {
                    DetectedBarcode[] barcodes = result.detectedBarcodes;
                    // With barcodes present, processImage decides whether the result counts as
                    // handled. With none, an invalid-image error is shown and handled stays true.
                    if (barcodes != null && barcodes.length != 0) {
                        handled = activity.processImage(result,
                                new ShowMessageFunction(4, activity, CUIBarcodeScannerActivityCore.class, "showMessage",
                                "showMessage(Lcom/branerix/android/commonui/tooltip/CUITooltipConfig$Type;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V",
                                0, 2));
                    } else {
                        ShowMessageFunction showMessageFunction = new ShowMessageFunction(4, activity, CUIBarcodeScannerActivityCore.class, "showMessage",
                                "showMessage(Lcom/branerix/android/commonui/tooltip/CUITooltipConfig$Type;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V",
                                0, 3);
                        activity.showInvalidImageError(result.source, showMessageFunction);
                    }
                    // A handled result sets setupStartedLive back to false; an uninitialized
                    // viewModel throws.
                    if (handled) {
                        ScannerViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Boolean setupStarted = Boolean.FALSE;
                        viewModel.setupStartedLive.setValue(setupStarted);
                    }
                } else {
                    String error = asyncResult.error;
                    Intrinsics.checkNotNull(error);
                    activity.showErrorDialog(error, new ErrorHandler(activity, 1));
                }
                return unit;
            }
            case 1: {
                MotionEvent event = (MotionEvent) value;
                int marker = CUIBarcodeScannerActivityCore.MARKER;
                Intrinsics.checkNotNullParameter(event, "motionEvent");
                ScannerBinding binding = core.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MeteringPointFactory meteringPointFactory = binding.cameraView.getMeteringPointFactory();
                Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");
                // The tap position becomes a metering point, and the wrapped focus request is
                // posted on the camera host's executor.
                MeteringPoint point = meteringPointFactory.createPoint(event.getX(), event.getY());
                FocusRequest pointRequest = new FocusRequest(point);
                FocusRequest request = new FocusRequest(pointRequest);
                AdHelper camera = core.camera;
                if (camera == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("camera");
                    throw null;
                }
                camera.host.executor.post(request);
                return unit;
            }
            case 2: {
                AsyncResult asyncResult = (AsyncResult) value;
                int marker = CUIBarcodeScannerActivityCore.MARKER;
                Intrinsics.checkNotNullParameter(asyncResult, "asyncResult");
                BarcodeDecodingResult result = (BarcodeDecodingResult) asyncResult.result;
                // Only the first barcode's text counts. A null result, or null or blank text, does
                // nothing.
                if (result != null) {
                    DetectedBarcode[] barcodes = result.detectedBarcodes;
                    if (barcodes != null) {
                        DetectedBarcode barcode = (DetectedBarcode) ArrayUtils.first(barcodes);
                        if (barcode != null) {
                            text = barcode.text;
                        }
                    }
                    if (text != null && !StringUtils3.isBlank(text)) {
                        CUIBarcodeScannerActivityCore activity = scannerCore;
                        // Any open dialog is dismissed before processing. The return value of
                        // processImage is ignored here.
                        ActiveDialog dialog = activity.activeDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.processImage(result,
                                new ShowMessageFunction(4, activity, CUIBarcodeScannerActivityCore.class, "showMessage",
                                "showMessage(Lcom/branerix/android/commonui/tooltip/CUITooltipConfig$Type;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/Integer;)V",
                                0, 4));
                    }
                }
                return unit;
            }
            case 3: {
                // Visible when true and gone when false; a null value throws on unboxing.
                Boolean show = (Boolean) value;
                ScannerBinding binding = core.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 = View.GONE
                ((FrameLayout) binding.overlay.root).setVisibility(!show.booleanValue() ? 8 : visible);
                return unit;
            }
            case 4: {
                Boolean available = (Boolean) value;
                int marker = CUIBarcodeScannerActivityCore.MARKER;
                // When available, manual input is enabled and a click listener attached. Otherwise
                // it is only disabled, and any earlier listener stays.
                if (available) {
                    ScannerBinding binding = core.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.manualInput.setEnabled(true);
                    ScannerBinding currentBinding = core.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ScannerClickListener listener = new ScannerClickListener(core, 0);
                    currentBinding.manualInput.setOnClickListener(listener);
                } else {
                    ScannerBinding binding = core.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.manualInput.setEnabled(false);
                }
                return unit;
            }
            default:
                // true starts setup. false stops the camera provider only if setup had started,
                // clearing the flag first so a repeated false does nothing.
                if ((Boolean) value) {
                    int marker = CUIBarcodeScannerActivityCore.MARKER;
                    core.startSetup();
                } else if (core.isSetupStarted) {
                    core.isSetupStarted = false;
                    ScannerDispatcher cameraProvider = core.cameraProvider;
                    if (cameraProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                        throw null;
                    }
                    cameraProvider.stop();
                }
                return unit;
        }
    }
}
