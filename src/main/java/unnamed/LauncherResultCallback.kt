package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore

/**
 * The scanner's activity results: kind 0 the picture picked in the gallery (null when the user
 * picked none), kind 1 the answer to the photo access request.
 */
class LauncherResultCallback<T>(private val core: CUIBarcodeScannerActivityCore, private val kind: Int) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    core.viewModel.decodePickedImage(core.scanner, uri)
                } else {
                    core.viewModel.imagePickerOpened.value = false
                    core.finishIfNoCamera()
                }
            }
            else -> {
                if (result == true) {
                    core.pickImageFromGallery()
                } else {
                    core.finishIfNoCamera()
                }
            }
        }
    }
}
