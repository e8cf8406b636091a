package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One story card of the story list.
 */
class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField var thumbnailView: ImageView? = null
    @JvmField var titleView: TextView? = null
    @JvmField var moreOptionsView: ImageView? = null
    @JvmField var sharedView: TextView? = null
    @JvmField var lastModifiedView: TextView? = null
    @JvmField var infoLayout: RelativeLayout? = null
    @JvmField var syncedLabelView: TextView? = null
    @JvmField var syncedValueView: TextView? = null
}
