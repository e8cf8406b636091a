package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A tooltip built for [params]: [show] puts its [view] into the container (optionally in other
 * colours), [dismiss] takes it away. A dismissed tooltip is [dirty] and is not shown again.
 */
class Tooltip(@JvmField val view: View, @JvmField val params: TooltipParams) {
    @JvmField
    var dirty: Boolean = false

    private val autoDismiss = Runnable { dismiss() }

    fun show(backgroundColorResource: Int?, textColorResource: Int?) {
        if (dirty) {
            return
        }
        val container = params.container ?: (params.anchorView?.parent as? ViewGroup) ?: return
        val context = view.context
        val text = view.findViewById<TextView?>(R.id.tooltip_text)
        if (text != null) {
            textColorResource?.let { text.setTextColor(ContextCompat.getColor(context, it)) }
            backgroundColorResource?.let { text.background?.mutate()?.setTint(ContextCompat.getColor(context, it)) }
        }
        if (view.parent == null) {
            container.addView(view)
        }
        if (params.duration > 0) {
            view.postDelayed(autoDismiss, params.duration.toLong())
        }
    }

    fun dismiss() {
        dirty = true
        view.removeCallbacks(autoDismiss)
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
