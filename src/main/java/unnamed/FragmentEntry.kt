package unnamed

import java.io.Serializable

/**
 * The fragment a [CuiDialogFragment] shows now: its tag in the dialog's child fragment manager
 * (kept in the saved state, so it is serializable).
 */
class FragmentEntry(@JvmField val tag: String?, @JvmField val flags: Int) : Serializable
