package com.branerix.android.appcore.base.serversettings.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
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

/** Job 5: the scanner, started as the add-server picker starts it, reads a server's code (from a picked file). */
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
}
