package unnamed

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runs when the camera provider is ready: binds the back camera's preview to the scanner screen.
 * Without a usable camera the scanner goes on with the image picker. [kind] is the merged
 * runnable's kind (0) and changes nothing.
 */
class CameraSetupRunnable(
    private val core: CUIBarcodeScannerActivityCore,
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val executor: Executor,
    private val kind: Int
) : Runnable {

    override fun run() {
        val provider = try {
            future.get()
        } catch (e: ExecutionException) {
            core.finishIfNoCamera()
            return
        } catch (e: IllegalStateException) {
            core.finishIfNoCamera()
            return
        }
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(executor, core.binding.previewView.surfaceProvider)
        val camera = try {
            provider.unbindAll()
            provider.bindToLifecycle(core, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        } catch (e: IllegalArgumentException) {
            // No back camera
            null
        }
        core.cameraProvider = ScannerCameraProvider(provider, camera)
        core.isCameraStarted = camera != null
        core.viewModel.cameraState.value = camera != null
        core.binding.torchButton.isEnabled = camera?.cameraInfo?.hasFlashUnit() == true
    }
}
