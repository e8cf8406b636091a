package unnamed

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore

/**
 * The scanner screen's buttons: kinds 0 and 2 enter the code by hand, 1 picks a picture, 3 closes
 * the scanner, 4 (a tap on the preview) clears the message, 5 tells where to get a code.
 */
class ScannerClickListener(private val core: CUIBarcodeScannerActivityCore, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> core.pickImageFromGallery()
            3 -> core.finish()
            4 -> core.restartScan(Severity.DEFAULT, null, null, null)
            5 -> showHowToGetCode()
            else -> enterManually()
        }
    }

    private fun enterManually() {
        val input = EditText(core)
        core.activeDialog = AlertDialog.Builder(core)
            .setTitle(core.scannerConfiguration.getTitle(core))
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = input.text.toString().trim()
                if (text.isNotEmpty()) {
                    val result = BarcodeDecodingResult(arrayOf(DetectedBarcode(text, null)), ImageType.BITMAP)
                    core.processImage(result) { severity: Any?, message: Any?, background: Any?, textColor: Any? ->
                        core.restartScan(severity as Severity, message as String?, background as Int?, textColor as Int?)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showHowToGetCode() {
        val message = when (val config = core.howToGetCodeConfig) {
            is DefaultHowToGetCode -> core.getString(
                R.string.cui_barcode_how_to_get_code_default,
                core.scannerConfiguration.getTitle(core),
                config.appName
            )
            is CustomHowToGetCode -> config.description
            else -> return
        }
        core.activeDialog = AlertDialog.Builder(core)
            .setTitle(HowToGetCodeTexts.getTitleText(core.scannerConfiguration, core))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
