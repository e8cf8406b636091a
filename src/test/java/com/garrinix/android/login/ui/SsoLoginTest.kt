package com.garrinix.android.login.ui

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import com.garrinix.android.main.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import start.ScreenWalker
import unnamed.CookieStore
import unnamed.LoginMode
import unnamed.SsoLoginWebFragment
import unnamed.setUsingSamlConfig
import unnamed.stopLocalProxy

/**
 * SSO on the analytics login screen. Alice turns SSO on and asks for the server's SAML
 * page (SsoAsyncTask), signs in on it, and the web page's redirect with the SSO token signs the
 * app in (SSO.aspx): the home screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {

    @Test
    fun aliceSignsInOnTheSamlPageAndTheHomeScreenOpens() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val login = askForSamlPage(walker, server)
            val page = login.pendingFragment!!.childFragmentManager.fragments.single() as SsoLoginWebFragment

            // the browser's part: alice's form posted to the SAML page, which redirects with the token
            val form = URL(page.requireArguments().getString("extra_uri")).openConnection() as HttpURLConnection
            form.instanceFollowRedirects = false
            form.doOutput = true
            form.outputStream.use { it.write("username=alice&password=Wonderland-1".toByteArray()) }
            val redirect = form.getHeaderField("Location")
            val view = page.getWebView()!!
            view.webViewClient.shouldOverrideUrlLoading(view, redirect)
            view.webViewClient.onPageFinished(view, redirect)

            val next = walker.settle(login, 15_000L)
            assertEquals(MainActivity::class.java.name, next?.component?.className)
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }

    /** Session cookies: the SAML page's session cookie keeps its value whole, "=" padding included. */
    @Test
    fun theSamlPagesSessionCookieIsStoredWhole() {
        val server = StandInServer.start(0)
        try {
            val page = askForSamlPage(ScreenWalker(), server).pendingFragment!!.childFragmentManager.fragments.single() as SsoLoginWebFragment

            val cookies = CookieManager.getInstance()
            listOf("ASP.NET_SessionId=s1", ".AspNetCore.Session=c2Vzc2lvbg==", "XSRF-TOKEN=x1").forEach { cookies.setCookie(server.baseUrl(), it) }
            assertTrue(page.handleCookies(server.baseUrl()))
            assertEquals("c2Vzc2lvbg==", (page.cookieManager as CookieStore).storage.aspNetCoreSession)
        } finally {
            server.stop()
        }
    }

    /**
     * SAML config links: one naming a server outside the app's server list changes neither the server nor
     * the sign-in; one naming the selected server sets its SAML sign-in up.
     */
    @Test
    fun aConfigLinkToAServerOutsideTheListChangesNothing() {
        val server = StandInServer.start(0)
        var login: GarrinixLoginActivity? = null
        try {
            val walker = ScreenWalker()
            val servers = walker.selectServer("Stand-in " + server.port(), server.baseUrl())
            val link = Uri.parse("garrinix-app://config?samlConfID=idp1&defaultServerURL=" + Uri.encode("https://elsewhere.example/"))
            login = walker.open(Intent(Intent.ACTION_VIEW, link, walker.context, GarrinixLoginActivity::class.java)).get() as GarrinixLoginActivity
            assertFalse(login.prefs.isSamlConfigMode())
            assertEquals(server.baseUrl(), runBlocking { servers.getSelectedServerApiUrl() })

            assertTrue(login.handleGarrinixConfigUri(Uri.parse("garrinix-app://config?samlConfID=idp1&defaultServerURL=" + Uri.encode(server.baseUrl()))))
            assertTrue(login.prefs.isSamlConfigMode())
        } finally {
            login?.let { runBlocking { it.prefs.setUsingSamlConfig(false) } }
            server.stop()
        }
    }

    /** Alice turns SSO on at the analytics login screen of [server] and asks for its SAML page; the login screen. */
    private fun askForSamlPage(walker: ScreenWalker, server: StandInServer): GarrinixLoginActivity {
        walker.selectServer("Stand-in " + server.port(), server.baseUrl())
        val intent = Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.NEW_LOGIN)
        val login = walker.open(intent).get() as GarrinixLoginActivity
        login.ssoSwitch.isChecked = true
        login.userNameField.setText("alice")
        login.loginButton.performClick()
        walker.settle(login, 2_000L)
        return login
    }
}
