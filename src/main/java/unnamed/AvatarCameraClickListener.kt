package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Click listener of the avatar camera screen, chosen by kind: 0 the screen's root (takes clicks so
 * they do not reach the views under it), 1 the shutter (takes a picture while the camera is live;
 * with no CameraX camera, from the stand-in camera device), 2 save (keeps the taken picture as a JPEG
 * file and returns its URI), 3 close (returns nothing).
 */
class AvatarCameraClickListener(private val activity: CUIAvatarCameraTakePhotoActivity, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> Unit
            1 -> {
                val capture = activity.captureUseCase
                val viewModel = activity.viewModel
                if (activity.cameraReady && viewModel.cameraState.value == CameraState.CAMERA_MODE) {
                    viewModel.cameraState.value = CameraState.TAKING_PICTURE
                    if (capture != null) capture.takePicture(activity.mainExecutor, CapturedImageAnalyzer(activity))
                    else StandInCameraDevice.takePicture(activity.mainExecutor, CapturedImageAnalyzer(activity))
                }
            }
            2 -> {
                val bitmap = activity.viewModel.pictureBitmap.value ?: return
                val file = File(activity.cacheDir, PHOTO_FILE_NAME)
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                activity.finish()
            }
            3 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }

    companion object {
        const val PHOTO_FILE_NAME = "avatar_photo.jpg"
        const val JPEG_QUALITY = 90
    }
}
