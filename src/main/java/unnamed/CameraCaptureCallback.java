/*
 * Declares the calls made for a total capture result and when finished.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CameraCaptureCallback {
    boolean isRequired();

    CaptureResultHolder onCaptureResult(TotalCaptureResult totalCaptureResult);

    void finish();
}
