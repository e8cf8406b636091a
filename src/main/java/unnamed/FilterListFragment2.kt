/*
 * Shows a filter list through a FilterAdapter that is built once, on the first onFilterShown call.
 * The adapter is built from filterList and from placement values that createFilterAdapter takes
 * from the host activity and the fragment arguments. Later lists go through updateFilterList, and
 * a list parked in pendingList is applied that way 51 ms after the fragment is reported not
 * visible. onCreate must run before setUserVisibleHint, and filterList must be set before the
 * adapter is built.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.garrinix.android.filter.ui.FilterListActivity
import org.greenrobot.eventbus.Subscribe

class FilterListFragment2 : FilterListFragment() {
    val logTag = "FilterListFragment"
    lateinit var handler: Handler
    var selectedIndex: Int = 0
    var listPosition: Int = 0
    var isTwoPane: Boolean = false

    lateinit var filterList: ArrayList<FilterItem>
    lateinit var filterListAdapter:FilterAdapter
    var pendingUpdate: Boolean = false
    var pendingList: FilterManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(Looper.getMainLooper())
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(!isVisibleToUser && pendingUpdate) {
            pendingList?.let {
                // The list is read from pendingList now and applied on the main thread after the
                // delay.
                handler.postDelayed({ updateFilterList(it.collection.filters) }, 51)
            }
            // Cleared whether or not pendingList held a value.
            pendingUpdate = false
        }

    }

    override fun createFilterAdapter(listPosition: Int): FilterListAdapter {
        val filterActivity = activity as FilterListActivity
        this.selectedIndex = if (filterActivity.isTwoPane) filterActivity.phoneFilterPosition else -1
        this.isTwoPane = requireArguments().getBoolean("is_two_pane", false)
        this.listPosition = listPosition
        // The fields above must be set first, since onFilterShown reads them; once the adapter
        // exists, later calls return it unchanged.
        onFilterShown()
        return filterListAdapter
    }

    @Subscribe
    fun updateFromToolBar(isFromToolBarEvent: ToolBarEvent) {
        filterListAdapter.expanded = true
    }

    override fun getFilterViewTag(): String = logTag

    override fun onFilterShown() {
        if (!this::filterListAdapter.isInitialized) {
            val finalActivity = activity
            // The position argument works like this: selectedIndex 2 with listPosition 5 passes 5,
            // and selectedIndex -1 passes -1.
            filterListAdapter = FilterAdapter(
                finalActivity,
                listener,
                activity as FilterCallback?,
                if (selectedIndex >= 0) listPosition else selectedIndex,
                 isTwoPane,
            )
            filterListAdapter.items = filterList
            // A list led by a HeaderItem starts with no selection and flags the adapter as
            // pending, which hasPendingUpdate then reports.
            if (filterList.size > 0 && filterListAdapter.items[0] is HeaderItem) {
                filterListAdapter.selectedPosition = -1
                filterListAdapter.pendingUpdate = true
            }
            filterListAdapter.showAll = isTwoPane
            filterListAdapter.refresh(isTwoPane)
        }
    }

    override fun hasPendingUpdate(): Boolean {
        return filterListAdapter.pendingUpdate
    }

    fun updateFilterList(items: ArrayList<FilterItem>){
            filterListAdapter.items = items
            // Keeps the adapter's current showAll mode.
            filterListAdapter.refresh(filterListAdapter.showAll)
            filterListAdapter.mainHandler.post(RefreshRunnable(filterListAdapter, 4))
    }
}
