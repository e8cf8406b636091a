package unnamed

import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * The camera the scanner runs: the process camera provider and the camera bound to the scanner.
 */
class ScannerCameraProvider(val provider: ProcessCameraProvider, val camera: Camera?) {

    /**
     * Stops the camera: unbinds everything the scanner bound.
     */
    fun stop() {
        provider.unbindAll()
    }
}
