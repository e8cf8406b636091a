package com.branerix.android.commonui.serversettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.ScreenWalker

/** Job 6: add server -> import file -> the picked file's server is stored and listed. */
@RunWith(RobolectricTestRunner::class)
class ImportServerFileTest {
    @Test
    fun importsTheServerOfAFile() {
        val walker = ScreenWalker()
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
        walker.settle(activity, 500L)
        val nav = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        nav.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.add_server_button).performClick()
        walker.settle(activity, 500L)
        (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(R.id.cui_server_picker_import_file)
        val picker = walker.settle(activity, 2_000L)!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)

        val file = File(walker.context.cacheDir, "server.cfg").apply { writeText("""{"serverName":"Imported","serverURL":"https://imported.example/"}""") }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        fun listed() = (nav.primaryNavigationFragment as? CUIServerSettingsMainFragment)?.adapter?.currentList
            ?.filterIsInstance<AcIServer>()?.firstOrNull { it.url == "https://imported.example/" }
        val end = System.currentTimeMillis() + 5_000
        while (listed() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("Imported", listed()!!.name)

        // a second import in the same visit picks a file again
        nav.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.add_server_button).performClick()
        walker.settle(activity, 500L)
        (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(R.id.cui_server_picker_import_file)
        assertEquals(Intent.ACTION_GET_CONTENT, walker.settle(activity, 2_000L)?.action)
    }
}
