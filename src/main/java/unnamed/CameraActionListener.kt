package unnamed

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import androidx.camera.core.FocusMeteringAction
import com.branerix.android.commonui.userdetails.CUIAvatarCameraTakePhotoActivity

/**
 * The avatar camera screen's callbacks, chosen by kind: 1 the window's insets (applied as the
 * window would by default), 2 the taken picture (the screen holds a picture while one is there,
 * and the live preview hides behind it), 3 a tap on the preview (focuses and meters there).
 */
class CameraActionListener(private val activity: CUIAvatarCameraTakePhotoActivity, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> return activity.window.decorView.onApplyWindowInsets(value as WindowInsets)
            2 -> {
                val bitmap = value as Bitmap?
                activity.viewModel.hasPicture.value = bitmap != null
                activity.binding.cameraView.previewView.visibility = if (bitmap != null) View.INVISIBLE else View.VISIBLE
            }
            3 -> {
                val event = value as MotionEvent
                val previewView = activity.binding.cameraView.previewView
                val point = previewView.meteringPointFactory.createPoint(event.x, event.y)
                activity.previewUseCase?.camera?.cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
            }
        }
        return Unit
    }
}
