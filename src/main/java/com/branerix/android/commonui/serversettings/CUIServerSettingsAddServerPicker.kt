/*
 * Shows a picker of ways to add a server and routes the chosen action: scanning a QR code,
 * entering a URL, importing a file, or a custom action handled by the host activity. The title and
 * the action list are built from the configuration in the navigation arguments, with URL entry
 * offered only when basic servers are supported. A scan result goes to the activity-scoped
 * AddServerViewModel, and this fragment observes that model's addedServer to open the new server's
 * details. scanQRCode() needs the launcher that onCreate registers, so it must not run before
 * onCreate.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import androidx.activity.result.ActivityResultLauncher
import unnamed.ActionPickerFragment
import unnamed.AddServerViewModel
import unnamed.BarcodeFormat
import unnamed.BarcodeScannerConfiguration as BarcodeScannerOptions
import unnamed.BarcodeScannerContract
import unnamed.CUIServerSettingsAddServerPickerArgs
import unnamed.PickerAction
import unnamed.PickerContent
import unnamed.ScanQRCodeInput
import unnamed.ServerDetailDirections
import unnamed.ServerSettingsHost
import unnamed.SimplePickerAction
import unnamed.createScannerLauncher
import unnamed.launchScanner

class CUIServerSettingsAddServerPicker : ActionPickerFragment() {

    val pickerModel: CUIServerSettingsAddServerPickerArgs by navArgs()

    /**
     * Actions appear in this order: QR code, optional URL entry, file import, then any custom
     * actions in their given order.
     */
    override fun createPickerContent() = PickerContent(
        when {
            pickerModel.configuration.supportsBasicServers -> R.string.cui_servers_server_picker_with_basic_title
            else -> R.string.cui_servers_server_picker_without_basic_title
        },
        mutableListOf<PickerAction>().apply {
            add(SimplePickerAction(R.id.cui_server_picker_qr_code, R.string.cui_servers_server_picker_qr_code, R.drawable.ic_photo_camera_black_24dp))

            if (pickerModel.configuration.supportsBasicServers) {
                add(SimplePickerAction(R.id.cui_server_picker_enter_url, R.string.cui_servers_server_picker_enter_url, R.drawable.ic_create_black_24dp))
            }

            add(SimplePickerAction(R.id.cui_server_picker_import_file, R.string.cui_servers_server_picker_import_file, R.drawable.ic_file_upload_black_24dp))

            pickerModel.configuration.customAddServerActions?.let { customActions ->
                addAll(customActions)
            }
        }
    )

    /**
     * Assigned in onCreate, because its contract is built from the navigation arguments.
     */
    private lateinit var scanQRCodeLauncher: ActivityResultLauncher<ScanQRCodeInput>

    private val scanResultCallback: ActivityResultLauncher<String> =
        createScannerLauncher(::scanQRCode, lazy { requireActivity() }, this)

    /**
     * Taken from the activity's provider, so other fragments of the same activity get this same
     * instance.
     */
    private val addServerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddServerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contract = BarcodeScannerContract(pickerModel.configuration.scanQRCodeActivityClass, 1)
        scanQRCodeLauncher = registerForActivityResult(contract) { result -> addServerViewModel.onScanResult(result) }

        // A non-null value means a scanned server was added. Its details are opened in edit-free
        // mode with the same configuration, once: the activity's view model outlives this picker.
        addServerViewModel.addedServer.observe(this) { server ->
            // After the QR code server has been added, open its details.
            if (server != null) {
                // Cleared before navigating, so a redelivered value or a new observer does not
                // open the details a second time.
                addServerViewModel.addedServer.value = null
                findNavController().navigate(ServerDetailDirections(server, false, pickerModel.configuration))
            }
        }
    }

    override fun onActionSelected(actionId: Int) {
        when (actionId) {
            R.id.cui_server_picker_qr_code -> scanQRCode()
            // The picker is popped first, so Back from the detail screen skips the picker.
            R.id.cui_server_picker_enter_url -> findNavController().apply {
                popBackStack()
                navigate(ServerDetailDirections(null, true, pickerModel.configuration))
            }
            R.id.cui_server_picker_import_file -> findNavController().apply {
                popBackStack()
                navigate(ActionOnlyNavDirections(R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsImportFileFragment))
            }
            else -> (requireActivity() as ServerSettingsHost).onCustomAction(actionId) {
                findNavController().popBackStack()
            }
        }
    }

    fun scanQRCode() {
        // The scanner accepts only QR codes and takes its flag-secure, manual-input and help
        // settings from the configuration.
        val input = ScanQRCodeInput(
            BarcodeScannerOptions(
                listOf(BarcodeFormat.QR_CODE),
                pickerModel.configuration.shouldEnableFlagSecure,
                30
            ),
            pickerModel.configuration.allowManualInput,
            pickerModel.configuration.howToGetQrCodeConfig
        )
        launchScanner(this, input, scanQRCodeLauncher, scanResultCallback)
    }
}
