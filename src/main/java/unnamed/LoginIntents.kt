package unnamed

import android.app.Activity
import android.content.Intent
import com.garrinix.android.login.ui.GarrinixLoginActivity

/**
 * Opens the analytics server's login screen.
 */
object LoginIntents {
    /**
     * [asDialog] shows the screen as a dialog over the current one; [message] is shown as the
     * screen's error text; [loginMode] says whether to sign in anew or continue as the stored user.
     */
    @JvmStatic
    fun open(activity: Activity, asDialog: Boolean, message: String?, loginMode: LoginMode) {
        val intent = Intent(activity, GarrinixLoginActivity::class.java)
            .putExtra("show_activity_as_dialog", asDialog)
            .putExtra("login_type", loginMode)
        if (message != null) {
            intent.putExtra("extra_message", message)
        }
        activity.startActivity(intent)
    }
}
