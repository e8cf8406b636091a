/*
 * Declares a single yes-or-no test applied to a camera2 total capture result.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultPredicate {

    boolean matchesCaptureResult(TotalCaptureResult captureResult);
}
