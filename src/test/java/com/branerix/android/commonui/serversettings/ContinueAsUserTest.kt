package com.branerix.android.commonui.serversettings

import android.content.Intent
import android.content.pm.Signature
import android.view.View
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.garrinix.android.GarrinixApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AuthManager
import unnamed.AuthTokenInfo
import unnamed.LoggedInState
import unnamed.ServerLoginHelper
import unnamed.SessionRepository
import unnamed.SessionRepository2

/**
 * Alice's sign-in is stored for the selected OAuth server; the server settings opened as
 * the continue-as-user screen (ScreenNavigator's ContinueAsUserServerSettings intent) show her,
 * and continuing signs her in through the browser (her cloud user from usermgt/v2/users/me) and
 * goes on to the next screen, signed in as her.
 */
@RunWith(RobolectricTestRunner::class)
class ContinueAsUserTest {
    private val server = StandInServer.start(0)
    private val walker = ScreenWalker()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aliceContinuesAsHerself() {
        val url = "https://link.vendor.example:" + server.tlsPort() + "/"
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        walker.selectOAuthServer("Continue as user $url", url)
        runBlocking {
            (component.sessionRepositoryProvider.get() as SessionRepository).dataSource.userDao.upsertUser(AuthTokenInfo(0, "alice@example.com", "Alice Archer", false))
            (component.serverLoginHelperProvider.get() as ServerLoginHelper).validateCredentials("alice@example.com", null, "stored", null, null)
        }
        shadowOf(walker.context.packageManager).getInternalMutablePackageInfo(walker.context.packageName).signatures = arrayOf(Signature("0a"))
        val screen = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)
            .putExtra("Start as Continue as user screen", true)).get()
        walker.until(screen) { walker.visibleTexts(screen).containsAll(listOf("Alpha Suite", "Alice Archer")) }

        // Continue: the provider's page (stand-in browser), the code back to the screen, the next screen
        screen.findViewById<View>(R.id.cui_frame_first_button).findViewById<View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
        walker.signInInBrowser(screen, "alice", "Wonderland-1")
        assertEquals(AcGetStartedActivity::class.java.name, walker.settle(screen, 15_000L)?.component?.className)
        assertEquals("alice@example.com", ((component.userSession.get() as AuthManager).getAuthState() as LoggedInState).user.userName)
        assertEquals("Sales Manager", (component.loginStateRepository.get() as SessionRepository2).session?.cloudUser?.title)
    }
}
