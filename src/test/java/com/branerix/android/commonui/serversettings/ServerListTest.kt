package com.branerix.android.commonui.serversettings

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcIServerSection
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import com.garrinix.android.GarrinixApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import start.ScreenWalker
import unnamed.AppComponent2
import unnamed.AppContainer
import unnamed.AuthManager
import unnamed.AuthTokenInfo
import unnamed.BarcodeFormat
import unnamed.BarcodeScannerConfiguration
import unnamed.BarcodeScannerContract
import unnamed.ScanQRCodeInput
import unnamed.ServerComponent
import unnamed.ServerRepository
import unnamed.SessionRepository
import unnamed.SwitchUserUseCase

/** Two stored servers are listed; delete one, undo on the snackbar, it is back. */
@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    @Test
    fun listsDeletesAndUndoes() {
        val walker = ScreenWalker()
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        val servers = (component.garrinixAppContainerProvider.get() as AppContainer).serverRepository as ServerRepository
        val stored = listOf("https://one.example", "https://two.example")
        runBlocking { stored.forEach { servers.getOrCreateServerId(it) } }

        val list = openList(walker).second
        fun urls() = list.adapter.currentList.filterIsInstance<AcIServer>().map { it.url }.filter { it in stored }
        assertEquals(stored, urls())

        // the main looper runs without advancing the clock (the undo offer lasts a few seconds); other tests' servers stay in the app's database
        fun until(check: () -> Boolean) { val end = System.currentTimeMillis() + 5_000
            while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val one = list.adapter.currentList.filterIsInstance<AcIServer>().first { it.url == stored[0] }
        list.deleteServerWithUndo(one, list.adapter.currentList.indexOf(one))
        until { urls().size == 1 }
        assertEquals(listOf("https://two.example"), urls())
        list.undoSnackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        until { urls().size == 2 }
        assertEquals(stored, urls())
    }

    /** A server shared from its row menu is a picture the app's QR code scanner reads back. */
    @Test
    fun sharesAServerAsAQrCode() {
        val walker = ScreenWalker()
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        val servers = (component.garrinixAppContainerProvider.get() as AppContainer).serverRepository as ServerRepository
        runBlocking { servers.getOrCreateServerId("https://shared.example") }
        val (activity, list) = openList(walker)
        list.serverSettingsViewModel.menuServer = list.adapter.currentList.filterIsInstance<AcIServer>().first { it.url == "https://shared.example" }
        list.onMenuItemClick(RoboMenuItem(R.id.server_share))
        val chooser = walker.settle(activity, 5_000L)!!
        val picture = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!

        val contract = BarcodeScannerContract(AcServerSettingsScanQrCodeActivity::class.java, 1)
        val input = ScanQRCodeInput(BarcodeScannerConfiguration(listOf(BarcodeFormat.QR_CODE), false, 30), true, null)
        val scanner = Robolectric.buildActivity(AcServerSettingsScanQrCodeActivity::class.java, contract.createIntent(walker.context, input)).setup().get()
        shadowOf(scanner).receiveResult(shadowOf(scanner).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        walker.until(scanner) { scanner.isFinishing }
        assertEquals("https://shared.example/", contract.parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)!!.url)
    }

    /** With a user signed in, the list's menu adds the preset region sections, which the list shows at once. */
    @Test
    fun addsThePresetSectionsFromItsMenu() {
        val walker = ScreenWalker()
        val (activity, list) = openListAsAlice(walker)
        val menu = activity.currentToolbar()!!.menu
        assertEquals(activity.getString(R.string.server_settings_prefill_servers), menu.findItem(R.id.server_settings_prefill_servers_action)?.title)
        menu.performIdentifierAction(R.id.server_settings_prefill_servers_action, 0)
        walker.until(activity) { list.adapter.currentList.filterIsInstance<AcIServerSection>().any { it.name == "North America" } }
        assertTrue(list.adapter.currentList.filterIsInstance<AcIServer>().any { it.url == "https://login.na.example" })
    }

    /** Adding the preset servers a second time adds nothing that is already there. */
    @Test
    fun addsThePresetServersOnlyOnce() {
        val walker = ScreenWalker()
        val (activity, list) = openListAsAlice(walker)
        // a crash of the view model's work reaches the main thread's handler
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        var crash: Throwable? = null
        main.setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            repeat(2) {
                activity.currentToolbar()!!.menu.performIdentifierAction(R.id.server_settings_prefill_servers_action, 0)
                walker.settle(activity, 2_000L)
            }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
        assertEquals(13, list.adapter.currentList.filterIsInstance<AcIServer>().count { Regex("https://\\w+\\.(na|prd3|eu1|apac1|apac2)\\.example").matches(it.url) })
    }

    /** A browser sign-in the user cancels leaves the list as it was, with Continue offered again. */
    @Test
    fun aCancelledBrowserSignInStaysOnTheList() {
        val server = StandInServer.start(0)
        try {
            val walker = ScreenWalker()
            val url = "https://link.vendor.example:" + server.tlsPort() + "/"
            walker.selectOAuthServer("Cancelled $url", url)
            shadowOf(walker.context.packageManager).getInternalMutablePackageInfo(walker.context.packageName).signatures = arrayOf(Signature("0a"))
            val (activity, list) = openList(walker)
            list.requireView().findViewById<View>(R.id.cui_frame_first_button).findViewById<View>(com.branerix.android.commonui.progressbars.R.id.button).performClick()
            val browserStep = walker.settle(activity, 10_000L)!!
            shadowOf(activity).receiveResult(browserStep, Activity.RESULT_CANCELED, null)
            assertNull(walker.settle(activity, 2_000L))
            assertFalse(activity.isFinishing)
            assertEquals(View.VISIBLE, list.serverSettingsViewModel.continueVisible.value)
        } finally {
            server.stop()
        }
    }

    /** With no server selected the sign-in's server is not found, and that is not kept: the server selected next is found. */
    @Test
    fun aMissingServerIsNotKept() {
        val walker = ScreenWalker()
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        // other tests' servers stay in the app's database: none of them is selected
        (component.appDatabase.get() as AppDatabase).openHelper.writableDatabase.execSQL("UPDATE ac_servers SET selected = 0")
        val serverComponent = ServerComponent(component)
        assertThrows(IllegalStateException::class.java) { serverComponent.serverProvider.get() }
        walker.selectServer("Selected later", "https://later.example")
        assertEquals("Selected later", (serverComponent.serverProvider.get() as AcIServer).name)
    }

    /** The server list as opened with alice signed in (the login's last step: she becomes the app's logged-in user). */
    private fun openListAsAlice(walker: ScreenWalker): Pair<ServerSettingsActivity, CUIServerSettingsMainFragment> {
        val component = (walker.context as GarrinixApplication).generatedComponent() as AppComponent2
        runBlocking {
            val alice = (component.sessionRepositoryProvider.get() as SessionRepository).dataSource.userDao.upsertUser(AuthTokenInfo(0, "alice", "alice", false))!!
            SwitchUserUseCase(component.userSession.get() as AuthManager).switchUser(alice, true)
        }
        // other tests' servers stay in the app's database: the list starts without sections (the preset ones)
        (component.appDatabase.get() as AppDatabase).openHelper.writableDatabase.run {
            execSQL("DELETE FROM ac_servers WHERE sid IS NOT NULL")
            execSQL("DELETE FROM ac_server_sections")
        }
        return openList(walker)
    }

    /** The server settings screen as opened, with its server list once shown. */
    private fun openList(walker: ScreenWalker): Pair<ServerSettingsActivity, CUIServerSettingsMainFragment> {
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
        walker.settle(activity, 1_000L)
        return activity to (activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
            .primaryNavigationFragment as CUIServerSettingsMainFragment)
    }
}
