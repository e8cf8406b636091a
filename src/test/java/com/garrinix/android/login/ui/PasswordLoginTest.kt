package com.garrinix.android.login.ui

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.R
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.main.ui.MainActivity
import com.garrinix.android.security.password.ui.ChangePasswordActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AppComponentHost
import unnamed.AuthTokenInfo
import unnamed.BasicAuthReLoginHandler
import unnamed.CredentialStore
import unnamed.CredentialsRepository
import unnamed.DashboardApi
import unnamed.HttpUtils
import unnamed.InstanceRegistry
import unnamed.LoginMode
import unnamed.PinRepository
import unnamed.SessionRepository
import unnamed.SignedInSession
import unnamed.TypedHolder2
import unnamed.stopLocalProxy

/**
 * The analytics login screen opened as LoginIntents opens it; alice types her user name and
 * password and signs in against the stand-in server (TokenGenerator.aspx, SSO.aspx, spaces, profile):
 * the home screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordLoginTest {

    @Test
    fun aliceSignsInAndTheHomeScreenOpens() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val next = signIn(walker, server, "alice", "Wonderland-1")
            assertNotNull("the login opened no screen", next)
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            assertEquals(true, next.getBooleanExtra("extra_re_auth", false))
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }

    /** User rights: bob may keep bookmarks but not write stories; his home screen's drawer has no stories entry. */
    @Test
    fun bobWithoutStorytellingGetsNoStoriesEntry() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val next = signIn(walker, server, "bob", "Builder-2")
            assertEquals(MainActivity::class.java.name, next?.component?.className)
            walker.open(next!!).get() as MainActivity
            assertFalse(InstanceRegistry.contains(MainActivity.STORIES))
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }

    /**
     * Token refresh: when a dashboard's session ends, the app signs alice in again with the
     * refresh token TokenGenerator.aspx gave her (BasicAuthReLoginHandler, as DashboardViewModel has it).
     */
    @Test
    fun aliceSignsInAgainWithHerRefreshToken() {
        val server = StandInServer.start(0)
        try {
            val session = SignedInSession(server, "alice", "Wonderland-1")
            val component = (session.application as GarrinixApplication).generatedComponent() as AppComponent2
            val reLogin = BasicAuthReLoginHandler(TypedHolder2(3, 0.toByte()), component.authRepository,
                component.garrinixUserPrefsProvider, component.garrinixGlobalDataRepository.get() as DashboardApi,
                AppComponent2.createLoginControllerLogger(component), session.application, session.container,
                component.garrinixLegacyCredentialsRepository.get() as CredentialsRepository)
            assertTrue(runBlocking { reLogin.reLoginBasicAuth() }.authSuccess)
        } finally {
            server.stop()
        }
    }

    /** A wrong password is told on the screen (the sign-in task reports it on its own thread). */
    @Test
    fun aWrongPasswordIsTold() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            assertNull(signIn(walker, server, "alice", "Wrong-1"))
            val refusal = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(walker.context.getString(R.string.error_sign_in), refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        } finally {
            server.stop()
        }
    }

    /** An error handed to the open login screen with a new intent is told (the new intent's extras, not the first one's). */
    @Test
    fun anErrorInANewIntentIsTold() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            walker.selectServer("Analytics " + server.baseUrl(), server.baseUrl())
            val intent = Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.NEW_LOGIN)
            val screen = walker.open(intent)
            screen.newIntent(Intent(intent).putExtra("extra_error_code", 3009).putExtra("extra_error_code_message", "The server is being updated."))
            val told = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            assertEquals("The server is being updated.", told)
        } finally {
            server.stop()
        }
    }

    /** Password expiry: carol's sign-in stops at error 3013 and the login screen opens the password change. */
    @Test
    fun carolsExpiredPasswordOpensThePasswordChange() {
        val server = StandInServer.start(0)
        try {
            val next = signIn(ScreenWalker(), server, "carol", "Expired-3")
            assertEquals(ChangePasswordActivity::class.java.name, next?.component?.className)
            assertTrue(next!!.getBooleanExtra("extra_did_password_expire", false))
        } finally {
            server.stop()
        }
    }

    /**
     * Automatic sign-in: alice's sign-in, kept under her PIN, signs her in again, and it stays
     * kept as hers for the next start.
     */
    @Test
    fun aliceIsSignedInAgainWithHerKeptSignIn() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
            walker.selectServer("Analytics " + server.baseUrl(), server.baseUrl())
            runBlocking {
                (component.sessionRepositoryProvider.get() as SessionRepository).dataSource.userDao.upsertUser(AuthTokenInfo(0, "alice", "alice", false))
                (component.pinRepositoryProvider.get() as PinRepository).setPin("1234".toCharArray())
                (component.credentialStoreProvider.get() as CredentialStore).save("alice", "Wonderland-1".toCharArray())
            }
            val intent = Intent(walker.context, GarrinixLoginActivity::class.java).putExtra("login_type", LoginMode.CONTINUE_AS_CURRENT)
            val login = walker.open(intent).get() as GarrinixLoginActivity
            assertEquals(MainActivity::class.java.name, walker.settle(login, 15_000L)?.component?.className)
            walker.until(login) { runBlocking { login.loginViewModel.storedCredentialsForSelectedServer.findCredentials() }?.userName == "alice" }
        } finally {
            server.stop()
        }
    }

    /** Requests to a server whose address names no port: its client takes https' standard port. */
    @Test
    fun aServerWithoutAPortGetsAClient() {
        val walker = ScreenWalker()
        walker.selectServer("Analytics without port", "https://analytics.example/")
        val container = EntryPointAccessors.fromApplication(walker.context, AppComponentHost::class.java).garrinixAppContainer
        assertEquals(443, HttpUtils.createClient(container).connectionManager.schemeRegistry.getScheme("https").defaultPort)
    }

    /** Spaces fetch when the server's host is unknown: the network error is handled and no spaces are fetched. */
    @Test
    fun noSpacesAreFetchedFromAnUnknownHost() {
        val walker = ScreenWalker()
        walker.selectServer("Analytics unknown", "https://unknown.invalid:8443/")
        val container = EntryPointAccessors.fromApplication(walker.context, AppComponentHost::class.java).garrinixAppContainer
        container.spaceManager.fetchAllSpaces()
        assertTrue(container.spaceManager.spaces.isEmpty())
    }
}

/**
 * [user] signs in on the analytics login screen opened as LoginIntents opens it, with [url] (the stand-in's HTTP
 * listener unless given) as the selected server; the screen it opens next.
 */
internal fun signIn(walker: ScreenWalker, server: StandInServer, user: String, password: String, url: String = server.baseUrl()): Intent? {
    walker.selectServer("Analytics " + url, url)
    val intent = Intent(walker.context, GarrinixLoginActivity::class.java)
        .putExtra("show_activity_as_dialog", false)
        .putExtra("login_type", LoginMode.NEW_LOGIN)
    val login = walker.open(intent).get() as GarrinixLoginActivity
    walker.settle(login, 500L)
    login.userNameField.setText(user)
    login.passwordField.setText(password)
    login.loginButton.performClick()
    return walker.settle(login, 15_000L)
}
