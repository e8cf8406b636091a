package unnamed

import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Receives the badge picture the scanner took: the part inside the bracket [frame] is cut out and
 * posted on the main thread (TaskRunnable3 kind 13). A failed capture enables the scan button
 * again.
 */
class ScanResultCallback(private val fragment: IdpLoginFragment, private val frame: ImageView) :
    ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(image: ImageProxy) {
        val bitmap = try {
            image.toBitmap()
        } finally {
            image.close()
        }
        fragment.requireActivity().runOnUiThread(TaskRunnable3(bitmap, fragment, frame, 13))
    }

    override fun onError(exception: ImageCaptureException) {
        AppLog.error("LF0", "Badge picture failed: " + exception.message)
        fragment.requireActivity().runOnUiThread { fragment.garrinixBus.post(ScanButtonEnabledEvent()) }
    }
}
