package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The servers picked in the server list's action mode, by their unique keys, and who is told when
 * the pick changes.
 */
class ServerSelection(@JvmField val adapter: RecyclerView.Adapter<*>) {

    /**
     * Told each time the selection changes.
     */
    fun interface Listener {
        fun onSelectionChanged()
    }

    @JvmField
    var selectedKeys: MutableSet<String> = HashSet()

    var selection: MutableSet<String>
        get() = selectedKeys
        set(value) {
            selectedKeys = value
        }

    val listeners: MutableList<Listener> = ArrayList()

    fun isSelected(key: String): Boolean = key in selectedKeys

    /**
     * Adds [keys] to the selection (or takes them out when [selected] is false).
     */
    fun updateSelectionSet(keys: Collection<String>, selected: Boolean) {
        val changed = if (selected) selectedKeys.addAll(keys) else selectedKeys.removeAll(keys.toSet())
        if (changed) {
            notifySelectionChanged()
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    fun toggle(key: String) {
        updateSelectionSet(listOf(key), key !in selectedKeys)
    }

    fun notifySelectionChanged() {
        for (listener in listeners.toList()) {
            listener.onSelectionChanged()
        }
    }
}
