package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garrinix.android.R
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity

class QrScanFragment : GetStartedQrFragment() {

    lateinit var viewModelFactory: DashboardMapper

    /**
     * The scan view model comes from the activity's (Hilt) factory and lives with this fragment.
     */
    val scanViewModel: ServerSettingsViewModel2 by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * The section the user picks for the scanned server, from the section picker.
     */
    private val settingsViewModel: ServerPlacementViewModel by activityViewModels()

    /**
     * Both launchers are created as properties, so they exist before the view is built; scan
     * results go straight to the scan view model.
     */
    private val scanLauncher =
        registerForActivityResult(BarcodeScannerContract(AcServerSettingsScanQrCodeActivity::class.java, 0)) { result ->
            scanViewModel.onScanResult(result)
        }

    private val permissionLauncher =
        createScannerLauncher(
            this::onScanQRCodePermissionGranted,
            lazy { requireActivity() },
            this,
        )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A scanned server is saved once the user picked its section; several sections bring up
        // the picker, and a saved server ends the get-started screens.
        settingsViewModel.placementResult.observe(viewLifecycleOwner, LiveDataObserver(ServerSettingsCallback(this, 0), 0))
        scanViewModel.placements.observe(viewLifecycleOwner, LiveDataObserver(ServerSettingsCallback(this, 1), 0))
        scanViewModel.saveResult.observe(viewLifecycleOwner, LiveDataObserver(DispatchLambda(this, 9), 0))
    }

    override val serverName: String
        get() = getString(R.string.qr_code_app_name)

    /**
     * The scan button starts the scanner; skipping goes on to the next screen.
     */
    override fun setScanEnabled(enabled: Boolean) {
        val activity = requireActivity() as CUIGetStartedActivity
        if (enabled) {
            startQrScan(activity.settings.secure)
        } else {
            activity.requestNextScreen()
        }
    }

    fun onScanQRCodePermissionGranted() {
        startQrScan((requireActivity() as CUIGetStartedActivity).settings.secure)
    }

    fun startQrScan(isScanBackgroundEnabled: Boolean) {
        val options = BarcodeScannerConfiguration(listOf(BarcodeFormat.QR_CODE), isScanBackgroundEnabled, 0)
        val appName = getString(R.string.qr_code_app_name)
        val cameraScanRequest = ScanQRCodeInput(options, false, HowToGetCodeOption(HowToGetCodeKind.DEFAULT, appName))
        // The launcher asks for the camera permission first when the device has a camera.
        launchScanner(this, cameraScanRequest, scanLauncher, permissionLauncher)
    }

    override val scanResult
        get() = scanViewModel.scanResult

}
