package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity

/**
 * How the server-settings scanner is started: the scan settings, whether the code may be typed in,
 * and how the scanner tells where to get a code.
 */
class ScanQRCodeInput(
    val options: BarcodeScannerConfiguration,
    val allowManualInput: Boolean,
    val howToGetCode: HowToGetCodeOption?
)

/**
 * Starts the app's QR scanner activity and hands back the server it read ("Decoded server"), or
 * null when the user left it. [kind] is the merged contract's kind and changes nothing.
 */
class BarcodeScannerContract(
    private val activityClass: Class<out CUIServerSettingsScanQRCodeActivity>,
    private val kind: Int
) : ActivityResultContract<ScanQRCodeInput, AcIServer?>() {

    override fun createIntent(context: Context, input: ScanQRCodeInput): Intent =
        Intent(context, activityClass)
            .putExtra("configuration", input.options)
            .putExtra("allow manual input", input.allowManualInput)
            .putExtra("how to get code configuration", input.howToGetCode as Parcelable?)

    override fun parseResult(resultCode: Int, intent: Intent?): AcIServer? {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }
        return intent.getParcelableExtra("Decoded server", Parcelable::class.java) as AcIServer?
    }
}

/**
 * Registers the camera permission request of the scanner; once granted, [onGranted] starts the
 * scan again.
 */
fun createScannerLauncher(
    onGranted: () -> Unit,
    activity: Lazy<Activity>,
    caller: ActivityResultCaller
): ActivityResultLauncher<String> =
    caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        }
    }

/**
 * Starts the scanner. A device with a camera asks for the camera permission first; one without
 * goes straight to the scanner, which then offers the picture picker.
 */
fun launchScanner(
    fragment: Fragment,
    input: ScanQRCodeInput,
    scanLauncher: ActivityResultLauncher<ScanQRCodeInput>,
    permissionLauncher: ActivityResultLauncher<String>
) {
    val context = fragment.requireContext()
    val hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    if (hasCamera && ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        permissionLauncher.launch(android.Manifest.permission.CAMERA)
    } else {
        scanLauncher.launch(input)
    }
}
