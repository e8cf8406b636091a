package unnamed

import android.content.DialogInterface

/**
 * What a dialog's cancel (back key or a touch outside) does, by kind: 1 (the server detail's
 * clear data confirmation) closes it and clears nothing.
 */
class DialogCancelAction(val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
