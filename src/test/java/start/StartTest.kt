package start

import android.content.DialogInterface
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment
import com.branerix.android.commonui.serversettings.CUIServerSettingsMainFragment
import com.branerix.android.commonui.serversettings.R as SettingsR
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.login.ui.GarrinixLoginActivity
import com.garrinix.android.main.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import unnamed.AppComponent2
import unnamed.AuthManager
import unnamed.AuthTokenInfo
import unnamed.CreateUserUseCase
import unnamed.CredentialStore
import unnamed.CuiServerSettingsDetailFragmentBinding
import unnamed.GlobalStorageRepository
import unnamed.LastLoginInfoDataSource
import unnamed.LastLoginInfoRepository
import unnamed.LoggedInState
import unnamed.PinRepository
import unnamed.ServerChecker
import unnamed.ServerInfo
import unnamed.ServerSettingsRepository
import unnamed.SessionRepository
import unnamed.SetLastLoginInfoUseCase
import unnamed.SignedInSession
import unnamed.SwitchUserUseCase
import unnamed.SwitchingProvider
import unnamed.WhatsNewSettings
import unnamed.stopLocalProxy

/**
 * The launcher (splash) screen routes by InitialScreenNavigation on the state the app has stored. Each
 * test starts as a fresh install (no ac_user_settings row: get-started version -1) and stores the state
 * that selects its branch through the app's own repositories.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StandInServer.start(0)
    private val walker = ScreenWalker()
    private val component get() = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2

    /** The app keeps one database instance for the process: a fresh install opens its own. */
    @Before
    fun freshInstall() {
        AppDatabase.instance = null
    }

    @After
    fun stopServer() = server.stop()

    /** The screen the splash opens. */
    private fun start(): String? = walker.settle(walker.open(walker.launcherIntent()).get(), 15_000L)?.component?.className

    /** The get-started screens done, as they record it at their end. */
    private fun getStartedDone() = runBlocking { (component.whatsNewSettingsProvider.get() as WhatsNewSettings).markShown() }

    @Test
    fun freshInstallGoesFromTheSplashToGetStarted() {
        val splash = walker.open(walker.launcherIntent()).get()
        val next = walker.settle(splash, 15_000L)
        assertEquals(GET_STARTED, next?.component?.className)
        assertTrue(splash.isFinishing)
        val getStarted = walker.open(next!!).get()
        walker.settle(getStarted, 2_000L)
        assertFalse(getStarted.isFinishing)
    }

    /** A rooted device (a build signed with test keys): the splash warns, and Proceed anyway routes on to get-started. */
    @Test
    fun onARootedDeviceProceedAnywayGoesOn() {
        ShadowBuild.setTags("test-keys")
        val splash = walker.open(walker.launcherIntent()).get()
        walker.settle(splash, 2_000L)
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Proceed anyway", warning.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(GET_STARTED, walker.settle(splash, 15_000L)?.component?.className)
    }

    @Test
    fun withNoServerTheServerSettingsOpen() {
        getStartedDone()
        assertEquals(ServerSettingsActivity::class.java.name, start())
    }

    /** alice signed in (LoginTask), and the app made her its logged-in user as the login screen does. */
    @Test
    fun aSignedInUserGoesHome() {
        try {
            SignedInSession(server, "alice", "Wonderland-1")
            runBlocking { createUser().createUser("alice", "alice", null) }
            getStartedDone()
            assertEquals(MainActivity::class.java.name, start())
            // the next start: the app's AuthManager, built anew, reads her session back from what the first one kept
            walker.until(walker.open(walker.launcherIntent()).get()) { walker.context.getSharedPreferences("AcUserSessionRepository", 0).contains("userAuth") }
            assertTrue((SwitchingProvider(component, 27, 1).get() as AuthManager).getAuthState() is LoggedInState)
        } finally {
            stopLocalProxy()
        }
    }

    /** An analytics server with alice's stored sign-in (kept under her PIN) and the last sign-in: she is signed in again. */
    @Test
    fun theLastUserOfAnAnalyticsServerSignsInAgain() {
        getStartedDone()
        try {
            SignedInSession(server, "alice", "Wonderland-1")
            runBlocking {
                val users = component.sessionRepositoryProvider.get() as SessionRepository
                val userId = users.dataSource.userDao.upsertUser(AuthTokenInfo(0, "alice", "alice", false))!!
                (component.pinRepositoryProvider.get() as PinRepository).setPin("1234".toCharArray())
                (component.credentialStoreProvider.get() as CredentialStore).save("alice", "Wonderland-1".toCharArray())
                val serverId = (servers().database.getSelectedServer() as AcIServer).id!!.toInt()
                LastLoginInfoDataSource(globalStorage(), Dispatchers.IO).saveLastLoginInfo(ServerInfo(serverId, userId))
            }
            assertEquals(GarrinixLoginActivity::class.java.name, start())
        } finally {
            stopLocalProxy()
        }
    }

    /**
     * Get-started done and no server: on the server list the user adds the stand-in server (an analytics
     * server at its HTTPS listener) and continues; the analytics login opens, alice signs in and the home screen follows.
     */
    @Test
    fun aNewUserAddsTheServerContinuesAndSignsIn() {
        getStartedDone()
        try {
            val settings = walker.open(walker.open(walker.launcherIntent()).get().let { walker.settle(it, 15_000L)!! }).get() as ServerSettingsActivity
            walker.settle(settings, 1_000L)
            val nav = settings.supportFragmentManager.findFragmentById(SettingsR.id.fragment)!!.childFragmentManager
            val list = nav.primaryNavigationFragment as CUIServerSettingsMainFragment
            // the list's view is made anew each time it shows
            fun continueButton() = list.requireView().findViewById<View>(SettingsR.id.cui_frame_first_button).findViewById<View>(com.branerix.android.commonui.progressbars.R.id.button)
            // with no server Continue stays disabled
            assertFalse(continueButton().isEnabled)
            list.requireView().findViewById<View>(SettingsR.id.add_server_button).performClick()
            walker.settle(settings, 500L)
            (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(SettingsR.id.cui_server_picker_enter_url)
            walker.settle(settings, 500L)
            val fields = DataBindingUtil.getBinding<CuiServerSettingsDetailFragmentBinding>((nav.primaryNavigationFragment as CUIServerSettingsDetailFragment).requireView())!!
            fields.firstField.setText("Stand-in")
            fields.urlField.setText("https://link.vendor.example:" + server.tlsPort() + "/")
            shadowOf(settings).clickMenuItem(SettingsR.id.save)
            // back on the list, the user taps the server's row to select it
            walker.until(settings) { nav.primaryNavigationFragment is CUIServerSettingsMainFragment && row(list.requireView(), "Stand-in") != null }
            row(list.requireView(), "Stand-in")!!.performClick()
            walker.until(settings) { continueButton().isEnabled }
            continueButton().performClick()
            val login = walker.open(walker.settle(settings, 5_000L)!!).get() as GarrinixLoginActivity
            walker.settle(login, 500L)
            login.userNameField.setText("alice")
            login.passwordField.setText("Wonderland-1")
            login.loginButton.performClick()
            assertEquals(MainActivity::class.java.name, walker.settle(login, 15_000L)?.component?.className)
        } finally {
            stopLocalProxy()
        }
    }

    /** A PIN set and the app locked: the splash asks for the PIN; unlocked, it goes on (no server: server settings). */
    @Test
    fun aLockedAppAsksForThePin() {
        getStartedDone()
        runBlocking { (component.pinRepositoryProvider.get() as PinRepository).setPin("1234".toCharArray()) }
        (component.serverCheckerProvider.get() as ServerChecker).setLocked(true)
        val splash = walker.open(walker.launcherIntent()).get()
        val pinIntent = walker.settle(splash, 15_000L)!!
        assertEquals(PIN_SCREEN, pinIntent.component?.className)
        val pinScreen = walker.open(pinIntent).get()
        val keypad = pinScreen.findViewById<GridView>(unnamed.R.id.numbers_grid)
        for (digit in "1234") keypad.getChildAt(digit - '1').performClick()
        walker.until(pinScreen) { pinScreen.isFinishing }
        shadowOf(splash).receiveResult(pinIntent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        assertEquals(ServerSettingsActivity::class.java.name, walker.settle(splash, 15_000L)?.component?.className)
    }

    /** The clickable row around the text [text] shows. */
    private fun row(view: View, text: String, clickable: View? = null): View? {
        val around = if (view.hasOnClickListeners()) view else clickable
        if (view is android.widget.TextView && view.text.toString() == text) return around
        return (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { row(group.getChildAt(it), text, around) } }
    }

    private fun servers() = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository

    private fun globalStorage() = component.globalStorageRepositoryProvider.get() as GlobalStorageRepository

    /** The login's last step: the signed-in user becomes the app's logged-in user (as the hub builds it). */
    private fun createUser() = CreateUserUseCase(component.sessionRepositoryProvider.get() as SessionRepository,
        SwitchUserUseCase(component.userSession.get() as AuthManager), servers(),
        SetLastLoginInfoUseCase(LastLoginInfoRepository(LastLoginInfoDataSource(globalStorage(), Dispatchers.IO))))

    companion object {
        const val GET_STARTED = "com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity"
        const val PIN_SCREEN = "com.branerix.android.appcore.base.pin.ui.AcPinScreenActivity"
    }
}
