package unnamed

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONObject
import com.garrinix.android.R

/**
 * A tooltip the page asks for on a dashlet: the dashlet's type (1 adhoc chart, 2 adhoc table, 3
 * KPI, 4 viz chart, 5 viz table, 6 other), its columns, the actions it offers (1 drill down, 2
 * drill across, 3 follow link, 4 other) and where it was touched (in dp).
 */
class TooltipHolder {
    @JvmField
    var dashletType = 6

    @JvmField
    var columns: Array<TooltipColumn> = emptyArray()

    @JvmField
    var actions: IntArray = IntArray(0)

    @JvmField
    var position: TouchPoint = TouchPoint()
}

/** A column of a tooltip: its name, value (or values), type ("URL" for a link) and drill flag. */
class TooltipColumn(json: JSONObject) {
    @JvmField
    val name: String? = json.optString("name", null)

    @JvmField
    val value: String? = if (json.has("value")) json.optString("value") else if (json.has("values")) json.optString("values") else null

    @JvmField
    val type: String? = json.optString("type", null)

    @JvmField
    val drillColumn: Boolean = json.optBoolean("drillColumn", false)
}

/** A shown tooltip: its view in the frame over the page. */
class TooltipWindow(private val frame: FrameLayout, private val view: View) {
    fun close() {
        frame.removeView(view)
        frame.visibility = View.GONE
    }
}

/** The page's one tooltip at a time. */
class TooltipManager private constructor() {
    @JvmField
    var isShowing = false

    @JvmField
    var currentTooltip: Any? = null

    /** Shows [view] in [frame] at ([x], [y]) px, kept [margin] px inside the frame. */
    fun show(displayMetrics: DisplayMetrics, frame: FrameLayout, view: View, x: Int, y: Int, margin: Int) {
        (currentTooltip as TooltipWindow?)?.close()
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = x.coerceIn(margin, Math.max(margin, displayMetrics.widthPixels - margin))
        params.topMargin = Math.max(margin, y)
        frame.addView(view, params)
        frame.visibility = View.VISIBLE
        currentTooltip = TooltipWindow(frame, view)
        isShowing = true
    }

    companion object {
        private val INSTANCE = TooltipManager()

        @JvmStatic
        fun getInstance(): TooltipManager = INSTANCE
    }
}

/**
 * Builds a tooltip's view: one line per column, and a button per action (drill down, drill across,
 * follow link) that applies it through the page fragment.
 */
class TooltipViewFactory(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun createTooltipView(activity: Activity, info: TooltipHolder, fragment: DashboardWebViewFragment): View {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundResource(R.drawable.tooltip_background)
        val padding = (8 * activity.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        val inflater = LayoutInflater.from(activity)
        for (column in info.columns) {
            val line = TextView(activity)
            line.text = if (column.value == null) column.name else "${column.name}: ${column.value}"
            layout.addView(line)
        }
        info.actions.forEachIndexed { index, action ->
            val label = when (action) {
                1 -> R.string.tooltip_drill_down
                2 -> R.string.tooltip_drill_across
                3 -> R.string.tooltip_follow_link
                else -> return@forEachIndexed
            }
            val button = inflater.inflate(R.layout.tooltip_action_button, layout, false) as TextView
            button.setText(label)
            button.gravity = Gravity.CENTER
            button.setOnClickListener { fragment.applyTooltipAction(info.columns, action, index) }
            layout.addView(button)
        }
        return layout
    }

    companion object {
        @JvmField
        var instance: TooltipViewFactory? = null
    }
}
