package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R

/**
 * A row of a filter list. A tap on a filter row opens the filter through [listener]; its switch
 * turns the filter on or off. Heading rows ([listener] null) have only a name.
 */
class FilterViewHolder(
    private val adapter: FilterListAdapter,
    view: View,
    private val listener: FilterListener?,
    selectable: Boolean,
) : RecyclerView.ViewHolder(view) {

    @JvmField
    val itemContainer: View = view.findViewById(R.id.filter_item_container)

    @JvmField
    val nameView: TextView = view.findViewById(R.id.filter_item_name)

    @JvmField
    val iconView: ImageView = view.findViewById(R.id.filter_item_icon) ?: ImageView(view.context)

    @JvmField
    val valueView: TextView = view.findViewById(R.id.filter_item_value) ?: TextView(view.context)

    @JvmField
    val enableSwitch: SwitchCompat = view.findViewById(R.id.filter_item_switch) ?: SwitchCompat(view.context)

    @JvmField
    val indentMarker: View = view.findViewById(R.id.filter_item_indent_marker) ?: View(view.context)

    @JvmField
    val indentLine: View = view.findViewById(R.id.filter_item_indent_line) ?: View(view.context)

    init {
        if (listener != null) {
            itemContainer.setOnClickListener { clicked ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // On tablets the tapped row is marked as the open filter.
                    if (selectable) {
                        val previous = adapter.selectedPosition
                        adapter.selectedPosition = position
                        adapter.notifyItemChanged(previous)
                        adapter.notifyItemChanged(position)
                    }
                    listener.onFilterSelected(adapter.items[position] as FilterItem, clicked, position)
                }
            }
            enableSwitch.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adapter.setItemChecked(position, enableSwitch.isChecked)
                }
            }
        }
    }
}
