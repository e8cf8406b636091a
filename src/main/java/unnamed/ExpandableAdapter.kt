package unnamed

import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R

/**
 * The entries of an editable list: the ones it was given ([items]) and the ones added since
 * ([newlyAddedItems]), without the deleted ones ([deletedItems], by position among both). In edit
 * mode the ticked positions are [selectedPositions].
 */
class ExpandableAdapter(
    @JvmField val fragment: ExpandableGroup,
    @JvmField val items: ArrayList<ExpandableChild>,
    private val iconResId: Int,
) : RecyclerView.Adapter<CheckableRow>() {

    @JvmField
    val newlyAddedItems = ArrayList<ExpandableChild>()

    @JvmField
    val deletedItems = SparseArray<ExpandableChild>()

    @JvmField
    var selectedPositions = SparseBooleanArray()

    /** The most entries the list has had. */
    @JvmField
    var maxCount = items.size

    var mode: ListMode = ListMode.SELECTION
        set(value) {
            field = value
            selectedPositions = SparseBooleanArray()
            notifyDataSetChanged()
            reportSelection(-1)
        }

    /** Positions among all entries of the entries shown. */
    private fun shownPositions(): List<Int> =
        (0 until items.size + newlyAddedItems.size).filter { deletedItems.get(it) == null }

    private fun entryAt(position: Int): ExpandableChild =
        if (position < items.size) items[position] else newlyAddedItems[position - items.size]

    /** The entries as the list shows them now. */
    fun currentItems(): ArrayList<ExpandableChild> = ArrayList(shownPositions().map { entryAt(it) })

    /** The ticked entries, by position among all entries. */
    fun checkedItems(): SparseArray<ExpandableChild> {
        val checked = SparseArray<ExpandableChild>()
        for (position in shownPositions()) {
            if (selectedPositions.get(position)) {
                checked.put(position, entryAt(position))
            }
        }
        return checked
    }

    /** The entry shown in row [row]. */
    fun getChild(row: Int): ExpandableChild = entryAt(shownPositions()[row])

    /** Adds an entry the user created. */
    fun addItem(child: ExpandableChild) {
        newlyAddedItems.add(child)
        maxCount = Math.max(maxCount, items.size + newlyAddedItems.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shownPositions().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableRow =
        CheckableRow(this, LayoutInflater.from(parent.context).inflate(R.layout.editable_list_item, parent, false))

    override fun onBindViewHolder(holder: CheckableRow, row: Int) {
        val position = shownPositions()[row]
        val child = entryAt(position)
        holder.nameView.text = child.name
        if (iconResId != -1) {
            holder.iconView.setImageResource(iconResId)
            holder.iconView.visibility = View.VISIBLE
        } else {
            holder.iconView.visibility = View.GONE
        }
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.visibility = if (mode == ListMode.EDIT) View.VISIBLE else View.GONE
        holder.checkBox.isChecked = selectedPositions.get(position)
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            selectedPositions.put(position, checked)
            reportSelection(row)
        }
        // A tap on the row: in edit mode it ticks the row, otherwise the row's item is chosen.
        holder.itemView.setOnClickListener(ClickActionListener(2, holder, this))
    }

    private fun reportSelection(row: Int) {
        val count = checkedItems().size()
        fragment.callback?.updateSelectionTitle(row, count, itemCount, false, mode)
    }

    companion object {
        private val REJECTED = Regex("[<>\"\\\\]")

        /** Whether [text] holds a character a name may not have (< > " \). */
        @JvmStatic
        fun isRejected(text: String?): Boolean = text != null && REJECTED.containsMatchIn(text)

        /** Whether [text] is short enough for a name (100 characters). */
        @JvmStatic
        fun isAccepted(text: String?): Boolean = text == null || text.length <= 100
    }
}

/**
 * A row of an editable list: tick box (edit mode), icon and name. A tap ticks the row in edit mode
 * and picks the entry otherwise; a long tap in edit mode renames it.
 */
class CheckableRow(@JvmField val config: ExpandableAdapter, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val checkBox: CheckBox = view.findViewById(R.id.editable_list_item_checkbox)

    @JvmField
    val iconView: ImageView = view.findViewById(R.id.editable_list_item_icon)

    @JvmField
    val nameView: TextView = view.findViewById(R.id.editable_list_item_name)

    init {
        view.setOnClickListener(ClickActionListener(2, this, config))
        view.setOnLongClickListener {
            val row = bindingAdapterPosition
            if (config.mode == ListMode.EDIT && row != RecyclerView.NO_POSITION) {
                config.fragment.rename(config.getChild(row))
                true
            } else {
                false
            }
        }
    }
}
