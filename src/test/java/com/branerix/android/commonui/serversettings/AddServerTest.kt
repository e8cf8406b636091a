package com.branerix.android.commonui.serversettings

import android.content.Intent
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.ScreenWalker
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class AddServerTest {
    @Test
    fun addsAServerTestedAgainstTheStandInServer() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val intent = Intent(walker.context, ServerSettingsActivity::class.java)
            val activity = walker.open(intent).get()
            walker.settle(activity, 2_000L)
            println("TEXTS " + walker.visibleTexts(activity))
        } finally {
            server.stop()
        }
    }
}
