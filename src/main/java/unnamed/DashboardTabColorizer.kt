package unnamed

import android.graphics.Color
import com.garrinix.android.views.external.SlidingTabLayout

/** The line under the dashboard tabs: one colour for all tabs. */
class DashboardTabColorizer : SlidingTabLayout.TabColorizer {
    override fun getIndicatorColor(position: Int): Int = INDICATOR_COLOR

    companion object {
        private val INDICATOR_COLOR = Color.parseColor("#66CCFF")
    }
}
