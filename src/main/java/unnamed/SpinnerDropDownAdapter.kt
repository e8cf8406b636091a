/*
 * Adapts a string array for a spinner whose drop-down rows highlight the currently selected entry.
 * Each public constructor stores its host in mode (0 for DashboardHostActivity, 1 for
 * MainActivity) and keeps the activity and the context. getDropDownView then reads the selected
 * index from that host, colors the matching row accent blue and colors every other row white.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.garrinix.android.main.ui.MainActivity

class SpinnerDropDownAdapter private constructor(
    context: Context,
    objects: Array<String>,
) : ArrayAdapter<String>(context, R.layout.dashboards_spinner_item, objects) {

    /**
     * The first argument supplies the selected index and the second is the context for color
     * lookup; both are typed as the same activity class.
     */
    constructor(dashboardHostActivity: DashboardHostActivity, context: DashboardHostActivity, objects: Array<String>)
            : this(context, objects) {
        mode = 0
        hostActivity = dashboardHostActivity
        hostContext = context
    }

    constructor(mainActivity: MainActivity, context: MainActivity, objects: Array<String>)
            : this(context, objects) {
        mode = 1
        hostActivity = mainActivity
        hostContext = context
    }

    /**
     * 0 selects the DashboardHostActivity branch; any other value takes the MainActivity branch.
     */
    private var mode: Int = 0
    private var hostActivity: Any? = null
    private var hostContext: Any? = null

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        when (mode) {
            0 -> {
                // The safe cast gives null for a row that is not a CheckedTextView, and that null
                // is returned unchanged.
                val view = super.getDropDownView(position, convertView, parent) as? CheckedTextView
                if (view != null) {
                    val targetActivity = hostActivity as DashboardHostActivity
                    val selectedDashboardIndex = targetActivity.selectedDashboardIndex
                    // Set text color based on position.
                    val context = hostContext as Context
                    // Example: with selectedDashboardIndex 2, row 2 turns accent blue and rows 0,
                    // 1 and 3 turn white. Every row is recolored on each call because a recycled
                    // convertView keeps its previous color.
                    if (position == selectedDashboardIndex) {
                        view.setTextColor(context.getColor(R.color.accent_blue))
                    } else {
                        view.setTextColor(context.getColor(R.color.white))
                    }
                }
                return view
            }

            else -> {
                // Unlike mode 0, this branch uses a hard cast, so a row that is not a
                // CheckedTextView throws ClassCastException.
                val view = super.getDropDownView(position, convertView, parent) as CheckedTextView

                val mainActivity = hostActivity as MainActivity
                val homeSpinnerIndex = mainActivity.homeSpinnerIndex

                // Set text color based on position.
                val context = hostContext as MainActivity
                if (position == homeSpinnerIndex) {
                    view.setTextColor(context.getColor(R.color.accent_blue))
                } else {
                    view.setTextColor(context.getColor(R.color.white))
                }

                return view
            }
        }

    }
}
