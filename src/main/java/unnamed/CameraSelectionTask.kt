package unnamed

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider is ready, chosen by kind. Kind 0 (the avatar camera): keeps the
 * requested lenses the device has, asks [callback] which of them to use (null: the first), and
 * binds the preview and a picture capture to the activity on that lens.
 */
class CameraSelectionTask(
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val selectors: Array<CameraSelector>,
    private val activity: CUIAvatarCameraTakePhotoActivity,
    private val callback: (List<CameraSelector>) -> Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val provider = providerFuture.get()
                val availableLens = selectors.filter { provider.hasCamera(it) }
                if (availableLens.isEmpty()) {
                    AppLogger.warn("CameraSelection", "No camera available")
                    // Where CameraX finds no camera, the stand-in camera device (if there) takes the pictures.
                    activity.cameraReady = StandInCameraDevice.isPresent
                    return
                }
                val selector = callback(availableLens) as CameraSelector? ?: availableLens[0]
                activity.selectorIndex = availableLens.indexOf(selector)
                // Full-size pictures: CapturedImageAnalyzer crops and scales them to the configured size.
                val capture = ImageCapture.Builder().build()
                val preview = activity.previewUseCase!!
                provider.unbindAll()
                provider.bindToLifecycle(activity, selector, preview, capture)
                preview.surfaceProvider = activity.binding.cameraView.previewView.surfaceProvider
                activity.captureUseCase = capture
                activity.cameraReady = true
                activity.viewModel.cameraIndex.value = availableLens.size
            }
        }
    }
}
