package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The start, as on a fresh install: the launcher (splash) screen routes to the server settings
 * screen, which stays open with its server screens' host.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallGoesFromTheSplashToServerSettings() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val splash = walker.open(walker.launcherIntent()).get()
            val next = walker.settle(splash, 15_000L)
            assertNotNull("the splash screen opened no screen", next)
            assertEquals(SERVER_SETTINGS, next!!.component!!.className)

            val serverSettings = walker.open(next).get()
            walker.settle(serverSettings, 2_000L)
            assertFalse(serverSettings.isFinishing)
            val hostId = serverSettings.resources.getIdentifier("fragment", "id", serverSettings.packageName)
            assertNotNull(serverSettings.findViewById(hostId))
        } finally {
            server.stop()
        }
    }

    companion object {
        const val SERVER_SETTINGS = "com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity"
    }
}
