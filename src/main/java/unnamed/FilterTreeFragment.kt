/*
 * Shows a filter tree from its arguments through a SelectableListDialog adapter.
 * createFilterAdapter reads the tree, selected position and two-pane flag, then calls
 * onFilterShown, which builds the adapter once; that order matters because onFilterShown reads the
 * lateinit tree. A toolbar event marks the adapter expanded.
 */
package unnamed

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.Subscribe

class FilterTreeFragment : FilterListFragment() {
    private var selectedPosition: Int = 0
    private lateinit var mFilterTree: ArrayList<FilterData>
    lateinit var filterTreeAdapter: SelectableListDialog
    private var isTwoPane: Boolean = false

    override fun getFilterViewTag(): String = "FilterTreeFragment"

    override fun hasPendingUpdate(): Boolean = false

    override fun createFilterAdapter(interactionMode: Int): FilterListAdapter {
        val fromArgs = BundleCompat.getParcelableArrayList(
            requireArguments(), "dashboard_filters", FilterData::class.java
        )
        // A missing tree argument fails fast with IllegalArgumentException.
        mFilterTree = fromArgs
            ?: throw IllegalArgumentException("Cannot create filter tree fragment with no passed filter tree argument")
        selectedPosition = requireArguments().getInt("selected_filter_position")
        isTwoPane = requireArguments().getBoolean("is_two_pane", false)
        onFilterShown()
        return filterTreeAdapter
    }

    @Subscribe
    fun updateFromToolBar(isToolBarEvent: ToolBarEvent) {
        filterTreeAdapter.expanded = true
    }

    override fun onFilterShown() {
        // Later calls keep the first adapter and its items.
        if (!::filterTreeAdapter.isInitialized) {
            val activity: FragmentActivity? = this.activity
            val tree = mFilterTree
            // Without two-pane, a position of zero or below becomes -1, e.g. 0 gives -1; two-pane
            // keeps the position as passed.
            filterTreeAdapter = SelectableListDialog(
                activity,
                listener,
                this.activity as FilterCallback,
                if (selectedPosition <= 0 && !isTwoPane) -1 else selectedPosition,
                isTwoPane
            ).also { it.items = tree }
        }
    }
}
