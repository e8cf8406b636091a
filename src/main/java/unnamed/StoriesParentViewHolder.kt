package unnamed

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One creator's row of the story list on tablets: the creator and a grid of their stories.
 */
class StoriesParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField var createdByTextView: TextView? = null
    @JvmField var childRecyclerView: RecyclerView? = null
    @JvmField var layoutParent: RelativeLayout? = null
}
