package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.sketch.activity.SketchActivity

/** When a sketch text dialog shows, its buttons take the screen's accent colour (if one was given). */
class TextDialogShowListener(
    private val activity: SketchActivity,
    private val dialog: AlertDialog,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        // -999 marks "no accent colour supplied".
        if (activity.accentColor != -999) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(activity.accentColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(activity.accentColor)
        }
    }
}
