package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.dashboard.ui.DashboardHostActivity

/**
 * Keeps a drag on the story navigation bar's cards for the bar: once a card is touched, the
 * dashboard underneath does not take the gesture over.
 */
class ChipCardTouchListener(
    @JvmField val chipCard: ChipCard,
    @JvmField val activity: DashboardHostActivity,
) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }
}
