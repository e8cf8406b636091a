package com.branerix.android.commonui.serversettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.ScreenWalker
import unnamed.CuiServerSettingsDetailFragmentBinding

/** Add server -> import file -> the picked file's server opens in its details, saved there it is listed. */
@RunWith(RobolectricTestRunner::class)
class ImportServerFileTest {
    private val walker = ScreenWalker()
    private val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
    private val nav: FragmentManager

    init {
        walker.settle(activity, 500L)
        nav = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
    }

    @Test
    fun importsTheServerOfAFile() {
        pick("server.cfg", """{"serverName":"Imported","serverURL":"https://imported.example/"}""")
        walker.until(activity) { nav.primaryNavigationFragment is CUIServerSettingsDetailFragment }
        val detail = nav.primaryNavigationFragment as CUIServerSettingsDetailFragment
        val fields = DataBindingUtil.getBinding<CuiServerSettingsDetailFragmentBinding>(detail.requireView())!!
        assertEquals("Imported", fields.firstField.text.toString())
        assertEquals("https://imported.example/", fields.urlField.text.toString())

        shadowOf(activity).clickMenuItem(R.id.save)
        fun listed() = (nav.primaryNavigationFragment as? CUIServerSettingsMainFragment)?.adapter?.currentList
            ?.filterIsInstance<AcIServer>()?.firstOrNull { it.url == "https://imported.example/" }
        val end = System.currentTimeMillis() + 5_000
        while (listed() == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("Imported", listed()!!.name)

        // a second import in the same visit reads the file picked then
        pick("second.cfg", """{"serverName":"Second","serverURL":"https://second.example/"}""")
        walker.until(activity) { nav.primaryNavigationFragment is CUIServerSettingsDetailFragment }
        val second = nav.primaryNavigationFragment as CUIServerSettingsDetailFragment
        assertEquals("https://second.example/", DataBindingUtil.getBinding<CuiServerSettingsDetailFragmentBinding>(second.requireView())!!.urlField.text.toString())
    }

    @Test
    fun showsWhyAFileGivesNoServer() {
        pick("notes.txt", "no server in here")
        walker.until(activity) { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.cui_servers_import_file_no_data), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        walker.until(activity) { nav.primaryNavigationFragment is CUIServerSettingsMainFragment }
    }

    /** Add server -> import file; the file picker's intent. */
    private fun startImport(): Intent? {
        nav.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.add_server_button).performClick()
        walker.settle(activity, 500L)
        (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(R.id.cui_server_picker_import_file)
        return walker.settle(activity, 2_000L)
    }

    /** Starts an import and picks a file [name] holding [text]. */
    private fun pick(name: String, text: String) {
        val picker = startImport()!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val file = File(walker.context.cacheDir, name).apply { writeText(text) }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
