package unnamed

import android.content.DialogInterface
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * Once the sign-in error dialog closes, the next failed sign-in may show it again.
 */
class OnDismissHandler(private val activity: GarrinixLoginActivity, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.forgotPasswordShown = false
    }
}
