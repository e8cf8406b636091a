package unnamed

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.widget.FrameLayout
import com.garrinix.android.views.select.SelectionView

/** The selection view over a dashboard page, and whether it is showing. */
class SelectionViewManager {
    lateinit var mSelectionView: SelectionView
    var isSelectionVisible = false

    /** Puts a new, hidden selection view over [container], reporting to [listener]. */
    fun addSelectionView(activity: Activity, listener: SelectionViewListener, container: FrameLayout) {
        val view = SelectionView(activity)
        view.selectionListener = listener
        view.screenSize = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
        view.visibility = View.GONE
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        mSelectionView = view
        isSelectionVisible = false
    }
}
