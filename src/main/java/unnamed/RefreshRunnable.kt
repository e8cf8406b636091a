package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Posted to redraw a list after its data changed; kind 4 is a filter list's adapter. */
class RefreshRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            else -> throw IllegalArgumentException("Unknown refresh kind $kind")
        }
    }
}
