package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment shown inside a [CuiDialogFragment] ([CuiDialogFragment.showContentFragment] sets
 * [parentDialog]). When the dialog is cancelled, each such fragment still on its back stack hears
 * of it through [cancel] and counts as dismissed from then on.
 */
abstract class CuiDialogContentFragment : Fragment() {

    /** The dialog this fragment is shown in. */
    @JvmField
    var parentDialog: CuiDialogFragment? = null

    private var dismissed = false

    fun isDismissed(): Boolean = dismissed

    open fun cancel() {
        dismissed = true
    }
}
