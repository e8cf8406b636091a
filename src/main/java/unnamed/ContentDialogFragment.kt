package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A dialog with a title ([getDialogTitle]) whose content a subclass puts into a vertical layout
 * ([onInflateContent]).
 */
abstract class ContentDialogFragment : DialogFragment() {

    abstract fun getDialogTitle(): String

    abstract fun onInflateContent(layout: LinearLayout)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        onInflateContent(layout)
        return AlertDialog.Builder(requireContext())
            .setTitle(getDialogTitle())
            .setView(layout)
            .create()
    }
}
