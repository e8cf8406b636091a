package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * Clears the password error of the login screen once the password is edited.
 */
class PasswordTextWatcher(private val activity: GarrinixLoginActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(text: Editable?) {
        activity.passwordFieldLayout.error = null
    }
}
