package com.branerix.android.appcore.base.login.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.branerix.android.commonui.progressbars.CUIButtonWithProgressBar
import com.branerix.android.commonui.progressbars.R
import com.garrinix.android.GarrinixApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.SessionRepository2

/**
 * The skeleton login screen of a stored OAuth server, opened as ScreenNavigator
 * opens it (OpenMainLogin).
 */
@RunWith(RobolectricTestRunner::class)
class MainLoginScreenTest {
    private val server = StandInServer.start(0)
    private val walker = ScreenWalker()

    @After
    fun stopServer() = server.stop()

    /** The stand-in server stored and selected as an OAuth server (its .ionapi data), then the screen. */
    private fun openLoginScreen(): Activity {
        // AppAuth takes https endpoints only: the stand-in's HTTPS listener (link.vendor.example is this machine)
        val url = "https://link.vendor.example:" + server.tlsPort() + "/"
        walker.selectOAuthServer("Main login $url", url)
        val login = walker.open(Intent(walker.context, AcMainLoginScreenActivity::class.java)).get()
        assertNull(walker.settle(login, 500L))
        return login
    }

    @Test
    fun settingsButtonOpensTheServerSettings() {
        val login = openLoginScreen()
        fun root(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val nodes = root(login.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "SettingsButton" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(ServerSettingsActivity::class.java.name, walker.settle(login, 5_000L)?.component?.className)
    }

    /** Alice signs in on the provider's page (stand-in browser); the code comes back and the next screen opens. */
    @Test
    fun aliceSignsInThroughTheBrowser() {
        // An installed app (here the stand-in browser's) is signed; AppAuth reads the browser's signatures.
        shadowOf(walker.context.packageManager).getInternalMutablePackageInfo(walker.context.packageName).signatures = arrayOf(Signature("0a"))
        val login = openLoginScreen()
        find(login.window.decorView, CUIButtonWithProgressBar::class.java)!!.findViewById<View>(R.id.button).performClick()
        walker.signInInBrowser(login, "alice", "Wonderland-1")
        // a fresh install: the app goes on to its first-run setup (InitialScreenNavigation)
        assertEquals(AcGetStartedActivity::class.java.name, walker.settle(login, 15_000L)?.component?.className)
        val sessions = (walker.context as GarrinixApplication).generatedComponent().let { (it as AppComponent2).loginStateRepository.get() as SessionRepository2 }
        assertNotNull(sessions.session?.accessToken)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }
}
