package unnamed

import android.graphics.Color
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * What a message over the scanner shows: its [text], its [severity] (which sets its colours) and
 * where it stands ([anchorView], the group it shows in, and [anchor], the point it centres on).
 */
class TooltipParams {
    var text: String? = null
    var severity: Severity = Severity.DEFAULT
    var anchorView: View? = null
    var anchor: Point? = null
}

/**
 * One message shown over the scanner; [dirty] once it was dismissed.
 */
class Tooltip(val params: TooltipParams) {
    var dirty = false
        private set
    private var view: TextView? = null

    /**
     * Shows the message; the colours are resources, null for the severity's own.
     */
    fun show(backgroundColorResource: Int?, textColorResource: Int?) {
        val group = params.anchorView as? ViewGroup ?: return
        val context = group.context
        val textView = TextView(context)
        textView.text = params.text
        textView.setPadding(24, 16, 24, 16)
        textView.setBackgroundColor(backgroundColorResource?.let { ContextCompat.getColor(context, it) } ?: backgroundFor(params.severity))
        textView.setTextColor(textColorResource?.let { ContextCompat.getColor(context, it) } ?: Color.WHITE)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        group.addView(textView, layoutParams)
        view = textView
    }

    fun dismiss() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
        dirty = true
    }

    private fun backgroundFor(severity: Severity): Int = when (severity) {
        Severity.ERROR -> Color.rgb(0xB0, 0x00, 0x20)
        Severity.WARNING -> Color.rgb(0x8A, 0x5A, 0x00)
        Severity.INFO -> Color.rgb(0x0B, 0x57, 0xD0)
        else -> Color.rgb(0x30, 0x30, 0x30)
    }
}

/**
 * Makes the scanner's messages.
 */
class TooltipFactory {
    fun showTooltip(params: TooltipParams): Tooltip = Tooltip(params)
}
