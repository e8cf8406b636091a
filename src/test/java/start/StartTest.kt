package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The start, as on a fresh install: the launcher (splash) screen routes by InitialScreenNavigation.
 * A fresh install has no ac_user_settings row (get-started version -1), so the routing picks the
 * get-started screens before any session check; the server settings screen follows them.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallGoesFromTheSplashToGetStarted() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val splash = walker.open(walker.launcherIntent()).get()
            val next = walker.settle(splash, 15_000L)
            assertNotNull("the splash screen opened no screen", next)
            assertEquals(GET_STARTED, next!!.component!!.className)
            assertTrue(splash.isFinishing)

            val getStarted = walker.open(next).get()
            walker.settle(getStarted, 2_000L)
            assertFalse(getStarted.isFinishing)
        } finally {
            server.stop()
        }
    }

    companion object {
        const val GET_STARTED = "com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity"
    }
}
