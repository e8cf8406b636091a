package unnamed

import android.util.TypedValue
import android.view.View

/**
 * Applies a view's alpha from its state: the alpha asked for through setAlpha, dimmed by the
 * theme's disabled alpha while the view is disabled. [refresh] hands the result to the view's own
 * alpha setter ([applyAlpha]), so it is called again whenever the view's drawable state changes.
 */
class CUIAlphaStateHelper(private val view: View, private val applyAlpha: (Float) -> Unit) {

    /** The alpha last passed to the view's setAlpha. */
    var requestedAlpha: Float = 1f

    fun refresh() {
        applyAlpha(if (view.isEnabled) requestedAlpha else requestedAlpha * disabledAlpha())
    }

    private fun disabledAlpha(): Float {
        val value = TypedValue()
        return if (view.context.theme.resolveAttribute(android.R.attr.disabledAlpha, value, true)) {
            value.float
        } else {
            1f
        }
    }
}
