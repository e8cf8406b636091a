package unnamed

import android.widget.Toast
import com.garrinix.android.R
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * Receives the text read from a badge photo: the lines become the user names the picker offers (in
 * place of the scanner, which stays on the back stack for a rescan). No text, or a failed read,
 * leaves the scanner ready for another picture.
 */
class TextScanCallback(private val activity: GarrinixLoginActivity) {

    fun onTextRecognized(userNames: ArrayList<String>) {
        activity.hideProgressDialog()
        if (activity.isFinishing) {
            return
        }
        if (userNames.isEmpty()) {
            Toast.makeText(activity, R.string.badge_no_text_found, Toast.LENGTH_LONG).show()
            activity.garrinixBus.post(ScanButtonEnabledEvent())
            return
        }
        val picker = UserNamePickerFragment()
        picker.userNames = userNames
        picker.presenter = UserNameListener(activity)
        val container = if (activity.resources.getBoolean(R.bool.is_tablet)) {
            R.id.login_fragment_preview_container
        } else {
            R.id.login_fragment_container
        }
        activity.supportFragmentManager.beginTransaction()
            .replace(container, picker, null)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    fun onRecognitionFailed(error: Exception) {
        activity.hideProgressDialog()
        AppLogger.error("LoginActivity", "Badge text recognition failed: " + error.message)
        Toast.makeText(activity, R.string.badge_text_recognition_failed, Toast.LENGTH_LONG).show()
        activity.garrinixBus.post(ScanButtonEnabledEvent())
    }
}
