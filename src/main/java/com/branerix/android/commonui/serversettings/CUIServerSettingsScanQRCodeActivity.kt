/*
 * Barcode scanner screen that returns an accepted decoding result to its caller; subclasses decide
 * acceptance in isResultAccepted.
 */
package com.branerix.android.commonui.serversettings

import android.content.Intent
import com.branerix.android.commonui.barcodescanner.googleml.CUIBarcodeScannerActivityGoogleML
import unnamed.BarcodeDecodingResult

abstract class CUIServerSettingsScanQRCodeActivity : CUIBarcodeScannerActivityGoogleML() {

    // The Intent set as the result of scanning a QR Code
    val resultIntent = Intent().also {
        // Set as a cancelled result at construction, so closing before any scan is accepted
        // reports RESULT_CANCELED.
        setResult(RESULT_CANCELED, it)
    }

    final override fun processImage(
        result: BarcodeDecodingResult,
        event: Function4<*, *, *, *, *>
    ): Boolean {
        // Returns true on rejection and false once finishing.
        if (!isResultAccepted(result, resultIntent, event)) {
            return true
        } else {
            resultIntent.putExtra("Results", result)
            setResult(RESULT_OK, resultIntent)
            finish()

            return false
        }
    }

    abstract fun isResultAccepted(
        result: BarcodeDecodingResult,
        resultIntent: Intent,
        event: Function4<*, *, *, *, *>
    ): Boolean
}
