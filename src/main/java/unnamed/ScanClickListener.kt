package unnamed

import android.content.DialogInterface
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet

/**
 * The buttons of the security scan's dialogs, chosen by [kind]: 0 turns verify apps on and scans
 * again, 1 sends the user to fix Play services (the splash screen scans again when the user comes
 * back, request 100), 2 leaves the app.
 */
class ScanClickListener(private val handler: SecurityScanHandler, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val activity = handler.activity
        when (kind) {
            0 -> SafetyNet.getClient(activity).enableVerifyApps()
                .addOnCompleteListener { handler.securityViewModel.perform() }
            1 -> {
                val availability = GoogleApiAvailability.getInstance()
                availability.showErrorDialogFragment(activity, availability.isGooglePlayServicesAvailable(activity), 100)
            }
            else -> activity.finish()
        }
    }
}
