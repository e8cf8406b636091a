package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One card of the story navigation bar.
 */
class ChipCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField var cardView: View? = null
    @JvmField var contentView: View? = null
    @JvmField var closeButton: View? = null
    @JvmField var titleView: TextView? = null
    @JvmField var subtitleView: TextView? = null
    @JvmField var thumbnailView: ImageView? = null
    @JvmField var orderView: TextView? = null
    @JvmField var moreButton: ImageView? = null
}
