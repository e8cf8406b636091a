package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The notifications manager's list. On a tablet the selected row is highlighted, since its
 * schedule shows beside the list.
 */
class NotificationsAdapter(
    val items: List<NotificationItem>,
    context: Context,
    private val isTablet: Boolean,
    private val selectedPosition: StateFlow<Int>,
    private val onSelected: (Int) -> Unit,
) : RecyclerView.Adapter<NotificationViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(inflater.inflate(R.layout.item_simple_notification, parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.name
        val collated = item.exportType.equals("COLLATED", ignoreCase = true)
        holder.itemImage.setBackgroundResource(if (collated) R.drawable.ic_notification_dashboard else R.drawable.ic_visualizer)
        val context = holder.itemView.context
        val selected = isTablet && position == selectedPosition.value
        holder.nameText.setTextColor(context.getColor(if (selected) R.color.notification_icon else R.color.grey_800))
        holder.overflowImage.visibility = android.view.View.GONE
        holder.simpleLayout.setOnClickListener { onSelected(holder.bindingAdapterPosition) }
    }
}
