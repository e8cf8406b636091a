package com.garrinix.android.main.ui

import android.content.Intent
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.garrinix.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import start.ScreenWalker
import unnamed.SignedInSession
import unnamed.stopLocalProxy

/**
 * Alice is on the home screen when an administrator ends her session on the server; the
 * home screen's remote wipe check tells her, signs her out and opens the app's first screen.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteWipeTest {

    @Test
    fun anEndedSessionSignsOutToTheFirstScreen() {
        val server = StandInServer.start(0)
        val session = SignedInSession(server, "alice", "Wonderland-1")
        try {
            val walker = ScreenWalker()
            val controller = walker.open(Intent(session.application, MainActivity::class.java))
            val home = controller.get() as MainActivity
            // While the screen is paused nothing is asked; back on it the check asks the server
            // at once (then every 60 s).
            controller.pause()
            val wipe = home.startRemoteWipeCheckingUseCase.wipeController
            walker.until(home) { wipe.pendingJob?.isActive != true }
            server.endSessions("alice")
            controller.resume()
            val next = walker.settle(home, 30_000L)

            assertEquals(AcGetStartedActivity::class.java.name, next?.component?.className)
            assertTrue(home.isFinishing)
            assertEquals(home.getString(R.string.signed_out_by_admin), ShadowToast.getTextOfLatestToast())
        } finally {
            stopLocalProxy()
            server.stop()
        }
    }
}
