package com.garrinix.android.main.ui

import android.content.Intent
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AuthManager
import unnamed.NavigateToGetStarted
import unnamed.OfflineAuthState
import unnamed.SignedInSession
import unnamed.StateResult

/**
 * Job 34: alice is on the home screen when an administrator ends her session on the server; the
 * home screen's remote wipe check tells her, signs her out and picks the app's first screen again.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteWipeTest {

    @Test
    fun anEndedSessionSignsOutToTheFirstScreen() {
        val server = StandInServer.start(0)
        val session = SignedInSession(server, "alice", "Wonderland-1")
        try {
            val walker = ScreenWalker()
            val home = Robolectric.buildActivity(MainActivity::class.java, Intent(session.application, MainActivity::class.java)).setup()
            walker.settle(home.get(), 1_000L)
            server.endSessions("alice")
            home.pause().resume() // back on the home screen: the check runs at once, then every 60 s
            val end = System.currentTimeMillis() + 8_000L
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) walker.settle(home.get(), 250L)
            walker.settle(home.get(), 1_000L)

            assertEquals(session.application.getString(R.string.signed_out_by_admin), ShadowToast.getTextOfLatestToast())
            val component = (session.application as GarrinixApplication).generatedComponent() as AppComponent2
            assertTrue((component.userSession.get() as AuthManager).getAuthState() is OfflineAuthState)
            val next = (component.launchStoreProvider.get() as MutableStateFlow<*>).value as StateResult
            assertTrue(next.state.toString(), next.state is NavigateToGetStarted)
        } finally {
            session.container.serverProxy.stop()
            server.stop()
        }
    }
}
