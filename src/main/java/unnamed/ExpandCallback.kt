package unnamed

import android.util.SparseArray

/** What an editable list reports to its activity. */
interface ExpandCallback {
    /** The ticked entries changed ([selectedItemCount] of [itemCount] in [listMode]). */
    fun updateSelectionTitle(position: Int, selectedItemCount: Int, itemCount: Int, willChange: Boolean, listMode: ListMode)

    /** An entry was picked. */
    fun finishWithSelection(item: ExpandableChild)

    /** Entries were added, renamed or deleted: the list as it is now, the added ones, the deleted ones by position. */
    fun onItemsChanged(
        listMode: ListMode,
        currentList: ArrayList<ExpandableChild>?,
        newlyAddedItems: ArrayList<ExpandableChild>,
        deletedItems: SparseArray<ExpandableChild>,
    )

    /** An entry was added. */
    fun showCreatedToast(createdItem: ExpandableChild)

    fun onListRenamed(newName: String)
}
