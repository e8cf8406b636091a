package unnamed

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The notifications manager's list. With [highlightSelection] (a tablet, where the selected
 * notification's schedule shows beside the list) the selected row is highlighted and a tap on it
 * does nothing; otherwise every tap is reported.
 */
class NotificationsAdapter(
    val items: List<NotificationItem>,
    context: Context,
    @JvmField val highlightSelection: Boolean,
    @JvmField val selectedPosition: StateFlow<Int>,
    @JvmField val positionListener: (Int) -> Unit,
) : RecyclerView.Adapter<NotificationViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    @JvmField
    val resources: Resources = context.resources

    @JvmField
    val theme: Resources.Theme = context.theme

    @JvmField
    var selectedHolder: NotificationViewHolder? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(inflater.inflate(R.layout.item_simple_notification, parent, false))

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        holder.nameText.text = item.name
        val collated = item.exportType.equals("COLLATED", ignoreCase = true)
        holder.itemImage.setBackgroundResource(if (collated) R.drawable.ic_notification_dashboard else R.drawable.ic_visualizer)
        holder.overflowImage.visibility = android.view.View.GONE
        val selected = highlightSelection && position == selectedPosition.value
        holder.simpleLayout.setBackgroundColor(resources.getColor(if (selected) R.color.notification_background else R.color.white, theme))
        if (selected) {
            selectedHolder = holder
        }
        holder.simpleLayout.setOnClickListener { select(holder) }
    }

    /**
     * A tapped row: the new selection gets the highlight colour and the previous row goes back to
     * white before the listener is told.
     */
    private fun select(holder: NotificationViewHolder) {
        val position = holder.bindingAdapterPosition
        if (!highlightSelection) {
            selectedHolder = holder
            positionListener(position)
            return
        }
        if (position == selectedPosition.value) {
            return
        }
        holder.simpleLayout.setBackgroundColor(resources.getColor(R.color.notification_background, theme))
        selectedHolder?.simpleLayout?.setBackgroundColor(resources.getColor(R.color.white, theme))
        selectedHolder = holder
        positionListener(position)
    }
}
