package com.branerix.android.appcore.base.serversettings.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragment
import com.branerix.android.commonui.serversettings.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BarcodeFormat
import unnamed.BarcodeScannerConfiguration
import unnamed.BarcodeScannerContract
import unnamed.ScanQRCodeInput
import unnamed.ServerEntry
import start.ScreenWalker

/** The scanner, started as the add-server picker starts it, reads a server's code (from a picked file). */
@RunWith(RobolectricTestRunner::class)
class ScanServerQrCodeTest {
    @Test
    fun scannedCodeGivesTheServer() {
        val context = RuntimeEnvironment.getApplication()
        val contract = BarcodeScannerContract(AcServerSettingsScanQrCodeActivity::class.java, 1)
        val input = ScanQRCodeInput(BarcodeScannerConfiguration(listOf(BarcodeFormat.QR_CODE), false, 30), true, null)
        val scanner = Robolectric.buildActivity(AcServerSettingsScanQrCodeActivity::class.java, contract.createIntent(context, input)).setup().get()
        val picker = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        val code = File(context.cacheDir, "code.txt").apply { writeText("""{"serverName":"Scanned","serverURL":"https://scanned.example/"}""") }
        shadowOf(scanner).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(code)))
        val end = System.currentTimeMillis() + 5_000
        while (!scanner.isFinishing && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("https://scanned.example/", contract.parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)!!.url)
    }

    /** The add-server picker's scan: the scanned server's details open once; the next add shows the picker again. */
    @Test
    fun scannedServerOpensOnceFromThePicker() {
        val walker = ScreenWalker()
        val activity = walker.open(Intent(walker.context, ServerSettingsActivity::class.java)).get() as ServerSettingsActivity
        walker.settle(activity, 500L)
        val nav = activity.supportFragmentManager.findFragmentById(R.id.fragment)!!.childFragmentManager
        fun add() { nav.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.add_server_button).performClick(); walker.settle(activity, 500L) }
        add()
        (nav.fragments.last() as CUIServerSettingsAddServerPicker).onActionSelected(R.id.cui_server_picker_qr_code)
        val scan = shadowOf(activity).nextStartedActivityForResult
        val scanned = ServerEntry("Scanned in the picker", "https://picker-scanned.example/", null, 0)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("Decoded server", scanned as Parcelable))
        walker.until(activity) { nav.primaryNavigationFragment is CUIServerSettingsDetailFragment }
        val detail = nav.primaryNavigationFragment as CUIServerSettingsDetailFragment
        assertEquals("https://picker-scanned.example/", detail.viewModel.fragmentArgs.server!!.url)
        NavHostFragment.findNavController(detail).navigateUp()
        walker.settle(activity, 500L)
        add()
        assertTrue(nav.fragments.last() is CUIServerSettingsAddServerPicker)
    }
}
