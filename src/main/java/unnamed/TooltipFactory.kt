package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Makes plain tooltips (the scanner's messages): a text in the colours of its severity, centred
 * on [TooltipParams.anchor] in its container, or under [TooltipParams.anchorView].
 */
class TooltipFactory {
    fun showTooltip(params: TooltipParams): Tooltip {
        val container = params.container ?: (params.anchorView?.parent as ViewGroup)
        val textView = TextView(container.context)
        textView.id = R.id.tooltip_text
        textView.text = params.text
        textView.setPadding(24, 16, 24, 16)
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundColor(backgroundFor(params.severity))
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
            place(view, params, right - left, bottom - top)
        }
        return Tooltip(textView, params)
    }

    private fun place(view: View, params: TooltipParams, width: Int, height: Int) {
        val point = params.anchor
        val anchorView = params.anchorView
        if (point != null) {
            view.x = (point.x - width / 2).toFloat()
            view.y = (point.y - height / 2).toFloat()
        } else if (anchorView != null) {
            view.x = anchorView.x + (anchorView.width - width) / 2f
            view.y = anchorView.y + anchorView.height
        }
    }

    private fun backgroundFor(severity: Severity): Int = when (severity) {
        Severity.ERROR -> Color.rgb(0xB0, 0x00, 0x20)
        Severity.WARNING -> Color.rgb(0x8A, 0x5A, 0x00)
        Severity.INFO -> Color.rgb(0x0B, 0x57, 0xD0)
        else -> Color.rgb(0x30, 0x30, 0x30)
    }
}
