package unnamed

import android.content.DialogInterface

/**
 * A warning of the security scan that the user closed without choosing (back key, outside
 * touch): the app goes on as with "proceed anyway". [kind] tells the dialogs apart.
 */
class ScanDismissListener(
    private val handler: SecurityScanHandler,
    private val scanResult: SecurityScanResult,
    private val kind: Int,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        handler.onScanPassed(scanResult)
    }
}
