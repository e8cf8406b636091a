package unnamed

import android.widget.ExpandableListView
import com.garrinix.android.main.ui.MainActivity

/**
 * Work posted after a drawer choice. Kind 5: the space list folds its group again and the drawer
 * closes.
 */
class DeferredAction(
    private val list: ExpandableListView,
    private val groupPosition: Int,
    private val activity: MainActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                list.collapseGroup(groupPosition)
                activity.drawerLayout.closeDrawers()
            }
            else -> throw IllegalArgumentException("Unknown deferred action $kind")
        }
    }
}
