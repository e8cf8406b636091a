package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.garrinix.android.logger.RecorderActivity
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * The login screen's buttons; [kind] picks the button: 0 forgot password, 1 scan the badge (asks
 * for the camera first), 2 open the recorder, 3 and 4 sign in (phone and tablet button).
 */
class ActivityClickListener(private val activity: GarrinixLoginActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.resetPassword()
            1 -> if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                activity.openCameraScanner()
            } else {
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1258)
            }
            2 -> activity.startActivityForResult(Intent(activity, RecorderActivity::class.java), 3838)
            else -> activity.submitLogin()
        }
    }
}
