package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * The options of a list or query filter in a list that checks one ([multiSelect] false) or any
 * number of them. A row shows as checked while its option is selected.
 */
class FilterOptionsListAdapter(
    context: Context,
    @JvmField val items: ArrayList<FilterOption>,
    private val multiSelect: Boolean,
) : ArrayAdapter<FilterOption>(
    context,
    if (multiSelect) android.R.layout.simple_list_item_multiple_choice else android.R.layout.simple_list_item_single_choice,
    items,
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The list keeps its own checked rows; they follow the options' selection.
        if (parent is ListView && parent.isItemChecked(position) != items[position].selected) {
            parent.setItemChecked(position, items[position].selected)
        }
        return view
    }

    /** Selects the option at [position], or clears it when selected; a single choice clears the others. */
    fun toggleItem(position: Int) {
        val option = items[position]
        val selected = !option.selected
        if (!multiSelect && selected) {
            for (other in items) {
                other.selected = false
            }
        }
        option.selected = selected
    }
}
