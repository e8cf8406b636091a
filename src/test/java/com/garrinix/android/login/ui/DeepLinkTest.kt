package com.garrinix.android.login.ui

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.garrinix.android.main.ui.MainActivity
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.CookieStore
import unnamed.LogoutUseCase
import unnamed.SessionRepository2
import unnamed.stopLocalProxy

/**
 * A dashboard link (https://link.vendor.example/..., the stand-in's HTTPS listener) opened with the
 * app: the login screen looks the link up (LinkServiceHandler.ashx), asks to open it, alice signs in, and
 * the home screen opens on the linked dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun aliceOpensADashboardLinkAndSignsIn() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            walker.selectServer("Stand-in " + server.port(), server.baseUrl())
            // nobody is signed in (an earlier test of this JVM may have left its session): the app's sign-out
            val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
            runBlocking { LogoutUseCase(component.cookieManagerProvider.get() as CookieStore, component.loginStateRepository.get() as SessionRepository2)() }

            val link = Uri.parse("https://link.vendor.example:" + server.tlsPort() + "/?id=1")
            val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(walker.context.packageName)
            view.component = walker.context.packageManager.resolveActivity(view, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
            val login = walker.open(view).get() as GarrinixLoginActivity
            // the link looked up, the screen asks whether to open it with the app: yes
            val ask = (1..60).firstNotNullOfOrNull { walker.settle(login, 250L); ShadowDialog.getLatestDialog() as? AlertDialog }
            ask!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            login.userNameField.setText("alice")
            login.passwordField.setText("Wonderland-1")
            login.loginButton.performClick()
            val next = walker.settle(login, 20_000L)!!

            val target = URL("https://link.vendor.example:" + server.tlsPort() + "/LinkServiceHandler.ashx?linkId=1").readText()
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals(true, next.getBooleanExtra("requested_deep_link", false))
            assertEquals(target.substringAfter("#/dashboards/"),
                next.getStringExtra("collection_uuid") + "/pages/" + next.getStringExtra("dashboard_uuid"))
            // the home screen opens the linked dashboard in the dashboard host
            val home = walker.open(next).get()
            val dashboard = walker.settle(home, 10_000L)!!
            assertEquals(DashboardHostActivity::class.java.name, dashboard.component!!.className)
            assertEquals(next.getStringExtra("dashboard_uuid"), dashboard.getStringExtra("dashboard_uuid"))
            assertFalse(walker.open(dashboard).get().isFinishing)
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }
}
