package unnamed

import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.serversettings.CUIServerSettingsAddServerPicker

/**
 * How the add-server picker got the server it shows a result for: from a scanned QR code or from
 * an imported file (the order of the picker's error messages).
 */
enum class AddServerMode { QR_CODE, FILE }

class AddServerPickerState(@JvmField val mode: AddServerMode)

/**
 * The add-server picker's state: its added servers come from the QR code scanner (the file import
 * is a screen of its own).
 */
val CUIServerSettingsAddServerPicker.pickerState: LiveData<AddServerPickerState>
    get() = MutableLiveData(AddServerPickerState(AddServerMode.QR_CODE))

/**
 * The add-server picker's error dialog dismiss listener; kind 0 needs nothing done once the
 * dialog is gone (the picker stays open for another try).
 */
class AddServerDialogListener(private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalArgumentException("No dismiss action of kind $kind")
        }
    }
}
