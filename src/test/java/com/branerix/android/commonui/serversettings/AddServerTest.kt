package com.branerix.android.commonui.serversettings

import android.content.Intent
import androidx.arch.core.internal.SafeIterableMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.garrinix.android.GarrinixApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AppContainer
import unnamed.ConnectionTestStatus
import unnamed.CuiServerSettingsDetailFragmentBinding
import unnamed.ServerEntry
import unnamed.ServerRepository

/** Add a server by hand from the list's add button, test its connection (stand-in server), save it. */
@RunWith(RobolectricTestRunner::class)
class AddServerTest {
    @Test
    fun addsAndTestsAServer() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
            walker.settle(activity, 500L)
            val nav = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            val detail = enterUrl(walker, activity, nav)
            val fields = DataBindingUtil.getBinding<CuiServerSettingsDetailFragmentBinding>(detail.requireView())!!
            fields.firstField.setText("Added by hand")
            fields.urlField.setText(server.baseUrl())
            fields.testButton.performClick()
            val end = System.currentTimeMillis() + 5_000
            while (detail.viewModel.testStatus.value == ConnectionTestStatus.TESTING && System.currentTimeMillis() < end) walker.settle(activity, 100L)
            assertEquals(ConnectionTestStatus.SUCCEEDED, detail.viewModel.testStatus.value)

            // the app keeps to https: the stand-in's http url is refused on save, an https one is stored
            shadowOf(activity).clickMenuItem(R.id.save)
            walker.settle(activity, 500L)
            assertEquals(activity.getString(R.string.cui_servers_security_protocol_not_allowed), detail.viewModel.urlErrorLive.value)
            fields.urlField.setText("https://added.example/")
            shadowOf(activity).clickMenuItem(R.id.save)
            val container = ((walker.context as GarrinixApplication).generatedComponent() as AppComponent2).garrinixAppContainerProvider.get() as AppContainer
            fun rows() = runBlocking { (container.serverRepository as ServerRepository).database.getServerRows() } as List<ServerEntry>
            val until = System.currentTimeMillis() + 5_000
            while (rows().none { it.url == "https://added.example/" } && System.currentTimeMillis() < until) walker.settle(activity, 100L)
            assertTrue(rows().any { it.name == "Added by hand" && it.url == "https://added.example/" })

            // a second server added in the same visit gets a detail screen of its own
            val back = System.currentTimeMillis() + 5_000
            while (nav.primaryNavigationFragment !is CUIServerSettingsMainFragment && System.currentTimeMillis() < back) walker.settle(activity, 100L)
            val second = enterUrl(walker, activity, nav)
            assertEquals("", second.viewModel.serverDraft.name)

            // the system Back leaves the details for the list, as the toolbar's up arrow does
            activity.onBackPressedDispatcher.onBackPressed()
            walker.settle(activity, 500L)
            assertFalse(activity.isFinishing)
            assertTrue(nav.primaryNavigationFragment is CUIServerSettingsMainFragment)
        } finally {
            server.stop()
        }
    }

    @Test
    fun theDetailsFollowTheirCloseEventOnce() {
        val walker = ScreenWalker()
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
        walker.settle(activity, 500L)
        val nav = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        val detail = enterUrl(walker, activity, nav)
        // each observer of the close event navigates up once: a second one pops the screen beneath the details too
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(detail.viewModel.events) as SafeIterableMap<*, *>
        assertEquals(1, observers.size())
    }

    /** The list's add button, then the picker's "enter URL": the new server's details that open. */
    private fun enterUrl(walker: ScreenWalker, activity: ServerSettingsActivity, nav: FragmentManager): CUIServerSettingsDetailFragment {
        nav.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.add_server_button).performClick()
        walker.settle(activity, 500L)
        (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(R.id.cui_server_picker_enter_url)
        walker.settle(activity, 500L)
        return nav.primaryNavigationFragment as CUIServerSettingsDetailFragment
    }
}
