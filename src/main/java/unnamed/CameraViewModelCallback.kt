package unnamed

/**
 * The camera view model's source observers, chosen by kind. Kinds 0 and 1 (camera state, has
 * picture): a picture can be taken while the camera is live and holds no picture. Kinds 2 to 4
 * (camera state, has picture, picture): the taken picture can be saved once it is loaded.
 */
class CameraViewModelCallback(private val viewModel: CameraViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> viewModel.canCapture.value =
                viewModel.cameraState.value == CameraState.CAMERA_MODE && viewModel.hasPicture.value != true
            else -> viewModel.updateShutterEnabled(
                viewModel.cameraState.value,
                viewModel.hasPicture.value,
                viewModel.pictureBitmap.value,
            )
        }
    }
}
