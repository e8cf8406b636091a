/*
 * Maps numeric API error codes to what the user sees. handleApiError picks the reaction: a
 * password-change screen for one code, a localized alert or message dialog for the listed codes,
 * or only a warning log for any other code. showErrorDialog displays the dialog. The
 * errorDialogShowing flag, which both use, blocks a second dialog until the user taps or dismisses
 * the first one. isFatalErrorCode is a separate lookup that classifies a code without showing
 * anything.
 */
package com.garrinix.android.activity

import android.content.DialogInterface
import android.content.Intent
import com.garrinix.android.R
import com.garrinix.android.activity.abs.BaseAppCompatActivity
import com.garrinix.android.security.password.ui.ChangePasswordActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.WhiteLabelConfig
import unnamed.AppLogger
import unnamed.DialogHelper

@AndroidEntryPoint
open class BaseFragmentErrorHandlingActivity : Hilt_BaseFragmentErrorHandlingActivity() {
    /**
     * Set to true when a dialog opens and set back to false by that dialog's listeners; while it
     * is true, later showErrorDialog calls are dropped, not queued.
     */
    @JvmField
    var errorDialogShowing = false

    @Inject
    lateinit var appConfig: WhiteLabelConfig

    override fun handleApiError(
        message: String?,
        code: Int,
        fatal: Boolean
    ) {
        // Every error is logged first, including codes that reach the else branch and show
        // nothing.
        AppLogger.error("GARRINIX API ERROR", "Garrinix API error with code: $code message: $message isFatal: $fatal")

        when (code) {
            // Returns right after launching the screen, so this code never shows a dialog.
            3013 -> {
                val intent = Intent(this, ChangePasswordActivity::class.java)
                intent.putExtra("extra_did_password_expire", true)
                startActivity(intent)
                return
            }

            3003 -> showErrorDialog(getString(R.string.error_mobile_access_denied), fatal = true)
            3004 -> showErrorDialog(getString(R.string.error_mobile_no_space), fatal = true)
            3005 -> showErrorDialog(getString(R.string.error_cert_path_invalid, ""), fatal = true)
            3006 -> showErrorDialog(getString(R.string.error_cannot_reach_server), fatal = true)
            3007 -> showErrorDialog(getString(R.string.error_unknown_host), fatal = true)
            // Codes 3009 and 3014 show the server's own message in a non-fatal dialog; a null
            // message is replaced by the generic unexpected-error text in showErrorDialog.
            3009 -> showErrorDialog(message, fatal = false)
            3000 -> showErrorDialog(getString(R.string.error_no_network), fatal = true)
            503 -> showErrorDialog(getString(R.string.error_service_unavailable), fatal = true)
            3014 -> showErrorDialog(message, fatal = false)
            3015 -> showErrorDialog(getString(R.string.error_cannot_reach_server), fatal = true)
            else -> AppLogger.warn(
                "BaseFragmentErrorHandlingActivity",
                "Child activity must handled error: $code, $message"
            )
        }
    }

    fun showErrorDialog(
        message: String?,
        fatal: Boolean
    ) {
        @Suppress("NAME_SHADOWING") val message = message ?: getString(R.string.error_unexpected)
        // fatal picks the dialog style: an alert with OK and Help buttons, or a plain message
        // dialog, both behind the same flag check.
        if (fatal) {
            if (!errorDialogShowing) {
                errorDialogShowing = true
                // Both listeners clear the flag, so it resets whether the user taps a button or
                // the alert is dismissed some other way.
                DialogHelper.showAlertDialog(
                    this,
                    message,
                    getString(R.string.ok),
                    null,
                    getString(R.string.help),
                    DialogInterface.OnClickListener {
                        dialog,
                        which -> errorDialogShowing = false
                    },
                    DialogInterface.OnDismissListener {
                        dialog -> errorDialogShowing = false
                    }
                )
            }
        } else {
            if (!errorDialogShowing) {
                errorDialogShowing = true
                DialogHelper.showMessageDialog(
                    this,
                    message,
                    DialogInterface.OnClickListener {
                        dialog,
                        which -> errorDialogShowing = false
                    }
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun isFatalErrorCode(code: Int): Boolean =
            when (code) {
                // True only for these eleven codes; any other value, for example 500, gives false.
                // The result depends on the code alone, not on the dialog style that
                // handleApiError picks.
                3013,
                503,
                3007,
                3005,
                3006,
                3015,
                3000,
                3003,
                3004,
                3009,
                3014 -> true

                else -> false
            }
    }
}
