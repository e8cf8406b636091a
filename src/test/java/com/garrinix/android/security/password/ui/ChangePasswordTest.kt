package com.garrinix.android.security.password.ui

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import start.ScreenWalker
import unnamed.PasswordExpiredException
import unnamed.SignedInSession

/**
 * Carol's password has expired (error 3013 sends her to this screen with
 * "extra_did_password_expire"); she changes it and the stand-in server's UserService.asmx accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun carolChangesHerExpiredPassword() {
        val server = StandInServer.start(0)
        try {
            // the app's sign-in stops at the expiry (error 3013), the session it opened stays
            assertThrows(PasswordExpiredException::class.java) { SignedInSession(server, "carol", "Expired-3") }
            val walker = ScreenWalker()
            val intent = Intent(walker.context, ChangePasswordActivity::class.java).putExtra("extra_did_password_expire", true)
            val screen = walker.open(intent).get() as ChangePasswordActivity
            screen.oldPasswordEditText.setText("Expired-3")
            screen.newPasswordEditText.setText("Renewed-33")
            screen.confirmNewPasswordEditText.setText("Renewed-33")
            screen.findViewById<android.view.View>(R.id.change_password_button).performClick()
            val end = System.currentTimeMillis() + 10_000L
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) walker.settle(screen, 250L)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(screen.getString(R.string.password_changed), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        } finally {
            server.stop()
        }
    }
}
