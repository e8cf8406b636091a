package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheets: a style to apply, and the dismissal the sheet asks for. */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Shows the sheet in [theme]. */
    fun applyStyle(theme: Int) {
        setStyle(STYLE_NORMAL, theme)
    }

    /** Closes the sheet; [allowStateLoss] also after the state was saved. */
    fun dismissInternal(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
