package com.garrinix.android.login.ui

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.R
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.garrinix.android.main.ui.MainActivity
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.CookieStore
import unnamed.Dashboard
import unnamed.DashboardCollection
import unnamed.DeepLinkEvent
import unnamed.LoginEventHandler
import unnamed.LoginMode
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

    /** A link to a dashboard of the first of two collections: the home screen is told that collection's position. */
    @Test
    fun aLinkIntoTheFirstCollectionPassesItsPosition() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            walker.selectServer("Stand-in " + server.port(), server.baseUrl())
            val login = walker.open(Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.NEW_LOGIN)).get() as GarrinixLoginActivity
            val collections = listOf("c1" to "d1", "c2" to "d2").map { (collection, dashboard) ->
                DashboardCollection(collection, collection, collection, null,
                    listOf(Dashboard(dashboard, dashboard, dashboard, null, false, false, null, emptyList(), emptyList())), false)
            }
            login.openDeepLinkDestination(DeepLinkEvent("https://link.vendor.example/apps/#/dashboards/c1/pages/d1"), collections)
            val next = shadowOf(login).nextStartedActivity
            assertEquals("c1", next.getStringExtra("collection_uuid"))
            assertEquals(0, next.getIntExtra("collection_position", -1))
        } finally {
            server.stop()
        }
    }

    /**
     * A link resolved to another host of the signed-in server's domain (https://acme.vendor.example beside
     * the server https://link.vendor.example): the screen looks it up and does not ask to open it.
     */
    @Test
    fun aLinkToAnotherHostOfTheServersDomainIsLookedUp() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val next = signIn(walker, server, "alice", "Wonderland-1", "https://link.vendor.example:" + server.tlsPort() + "/")
            assertEquals(MainActivity::class.java.name, next?.component?.className)

            val intent = Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.NEW_LOGIN)
            val login = walker.open(intent).get() as GarrinixLoginActivity
            login.deepLinkListener = LoginEventHandler(login, Uri.parse("https://link.vendor.example:" + server.tlsPort() + "/?id=1"))
            login.onDeepLinkResolved(DeepLinkEvent("https://acme.vendor.example:" + server.tlsPort() + "/apps/#/dashboards/c1/pages/d1"))
            val shown = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            assertNotEquals(walker.context.getString(R.string.open_with_garrinix_message), shown)
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }
}
