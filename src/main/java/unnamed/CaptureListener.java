package unnamed;

import android.hardware.camera2.TotalCaptureResult;

/**
 * Hears how a camera capture ended.
 */
public interface CaptureListener {
    void onCaptureCompleted(TotalCaptureResult result);

    void onCaptureError(Throwable error);
}
