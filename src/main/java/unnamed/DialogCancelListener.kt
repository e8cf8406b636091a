package unnamed

import android.content.DialogInterface

/** The sketch dialogs' Cancel/No: the dialog is cancelled. */
class DialogCancelListener(@Suppress("UNUSED_PARAMETER") kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
