package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garrinix.android.R
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity

class QrScanFragment : BaseFragment() {

    lateinit var viewModelFactory: DashboardMapper

    /**
     * Computed once on first use; the simple class name doubles as the toolbar title and the
     * permission screen title.
     */
    private val screenTitle: String by lazy { javaClass.simpleName }

    private val scanViewModel: ServerSettingsViewModel2 by viewModels()

    private val settingsViewModel: ServerSettingsSharedViewModel by activityViewModels()

    /**
     * Both launchers are created as properties, so they exist before the view is built; scan
     * results go straight to the scan view model.
     */
    private val scanLauncher =
        ResultCallerHost(this).caller.register(
            { result -> getScanViewModel().onScanResult(result) },
            ScanActivityContract(AcServerSettingsScanQrCodeActivity::class.java, 0),
        )

    private val permissionLauncher =
        ScanNavigator.registerPermissionLauncher(
            this::onScanQRCodePermissionGranted,
            lazy { screenTitle },
            ResultCallerHost(this),
        )


    override fun Z(view: View, bundle: Bundle?) {
        // Settings come from the activity-scoped view model and are forwarded to this fragment's
        // own scan view model.
        settingsViewModel.serverSettings.e(z()) { getScanViewModel().onServerSettingsChanged(it) }

        scanViewModel.startScanEvent.e(z()) { startQrScan(it) }
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun startQrScan(isScanBackgroundEnabled: Boolean) {

        val requestBuilder = getScanViewModel().scanRequestBuilder
        val options = ScannerOptions(listOf(ScanBarcodeFormat.QR_CODE), isScanBackgroundEnabled)
        // Throws ClassCastException if the resources value is not a StringProvider.
        val appName = (requestBuilder.resources.value as StringProvider).getString(R.string.qr_code_app_name)
        val cameraScanRequest = ScannerLaunchRequest(options, false, ScannerTitle(appName))
        // The navigator gets both launchers so it can ask for permission before scanning.
        ScanNavigator.launchScanner(this, cameraScanRequest, scanLauncher, permissionLauncher)
    }

    override fun getScanResult() = getScanViewModel().scanResult

    fun getScanViewModel(): ServerSettingsViewModel2 = scanViewModel

}
