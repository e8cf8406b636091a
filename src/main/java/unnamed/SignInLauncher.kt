package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity
import com.branerix.android.commonui.login.ui.CUILoginActivity

/**
 * Starts signing in to the selected server from the login screen (CoroutineStateMachine variant 11's sign-in
 * action): where the QR code is the only sign-in method the scanner opens, otherwise the screen's own sign-in runs
 * (as its login button does).
 */
object SignInLauncher {

    /** The login screen's configuration as the scanner gets it: the app name shown and its direction. */
    fun createOptions(loginConfig: SpannedText, activity: Activity): Bundle {
        val options = Bundle()
        options.putCharSequence("appName", loginConfig.text ?: activity.getString(com.garrinix.android.R.string.app_name))
        options.putBoolean("rightToLeft", loginConfig.rightToLeft)
        return options
    }

    fun launch(activity: CUILoginActivity, server: ServerConfig, qrOnly: Boolean, options: Bundle) {
        if (qrOnly) {
            val intent = Intent(activity, AcServerSettingsScanQrCodeActivity::class.java)
            intent.putExtras(options)
            activity.startActivity(intent)
        } else {
            activity.onShowProgressChanged(true)
        }
    }
}
