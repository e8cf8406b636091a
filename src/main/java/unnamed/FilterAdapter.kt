package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * The top-level filter list: its filters, groups and headings. With [showAll] (tablets) the row of
 * the open filter stays marked.
 */
class FilterAdapter(
    activity: FragmentActivity?,
    listener: FilterListener,
    callback: FilterCallback?,
    selectedPosition: Int,
    selectable: Boolean,
) : FilterListAdapter(activity!!, listener, callback ?: BaseFilterFragment.NO_OP_LISTENER, selectedPosition, selectable) {

    @JvmField
    var items: ArrayList<FilterItem> = ArrayList()

    /** The list was shown before its first filter was chosen; the host shows an empty detail. */
    @JvmField
    var pendingUpdate = false

    @JvmField
    var showAll = false

    override fun getItems(): ArrayList<*> = items

    override fun isHeaderPosition(position: Int): Boolean = items[position] is HeaderItem

    fun refresh(showAll: Boolean) {
        this.showAll = showAll
        if (!showAll) {
            selectedPosition = -1
        }
        notifyDataSetChanged()
    }
}
