/*
 * Makes the core barcode scanner activity build its scanner as a GoogleMlScanner created from the
 * given configuration.
 */
package com.branerix.android.commonui.barcodescanner.googleml

import com.branerix.android.commonui.barcodescanner.core.CUIBarcodeScannerActivityCore
import unnamed.BarcodeScannerConfiguration
import unnamed.GoogleMlScanner

/**
 * Base class to implement barcode detection using Google ML.
 */
abstract class CUIBarcodeScannerActivityGoogleML : CUIBarcodeScannerActivityCore() {
    /**
     * Marked final, so subclasses cannot supply a different scanner; the configuration is passed
     * straight to the GoogleMlScanner constructor.
     */
    final override fun createScanner(scannerConfiguration: BarcodeScannerConfiguration) = GoogleMlScanner(scannerConfiguration)
}
