package unnamed

import android.util.Size
import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult

/**
 * The server detail's QR code drawing (TaskRunnable3 kind 1): takes the server operation's result
 * (the server's configuration text, [LoadResult.value] an array with one string), draws it as a QR
 * code of the image view's [width] x [height] and hands the picture to the view model's placement
 * data and image. [kind] tells the places that create it apart.
 */
class ServerQrCodeObserver(
    private val viewModel: ServerSettingsViewModel,
    private val width: Int,
    private val height: Int,
    val kind: Int,
) : (LoadResult?) -> Unit {
    override fun invoke(result: LoadResult?) {
        if (result == null) {
            viewModel.placementLiveData.value = CUIResult.Loading
            return
        }
        val text = (result.value as Array<*>?)?.firstOrNull() as String?
        if (text == null) {
            viewModel.placementLiveData.value = CUIResult.Error(result.error)
            return
        }
        val code = QrCodeTask(ServerDetailViewModel.QR_MARGIN)
            .generateCode(viewModel.getApplication<android.app.Application>(), text, BarcodeFormat.QR_CODE, Size(width, height))
        val bitmap = code.code
        if (bitmap == null) {
            viewModel.placementLiveData.value = CUIResult.Error(code.errMessage)
            return
        }
        viewModel.image.value = bitmap
        viewModel.placementLiveData.value = CUIResult.Success(bitmap)
    }
}
