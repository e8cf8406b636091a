package unnamed

import android.view.View

/** What a filter list reports to its activity: a filter was tapped, or no filter is chosen yet. */
interface FilterListener {
    fun onFilterSelected(selectedFilter: FilterItem, selectedFilterView: View, position: Int)

    fun showEmptyDetail()
}

/** Stands in for the activity while a filter list is detached. */
class NoOpFilterListener : FilterListener {
    override fun onFilterSelected(selectedFilter: FilterItem, selectedFilterView: View, position: Int) {}

    override fun showEmptyDetail() {}
}
