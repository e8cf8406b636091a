package unnamed

import android.widget.CompoundButton
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * The login screen's SSO switch: SSO needs no password, so the password field hides while it is on.
 */
class SearchTextWatcher(private val activity: GarrinixLoginActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.clearErrors()
        activity.updatePasswordVisibility(isChecked)
    }
}
