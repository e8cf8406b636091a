package unnamed

import android.view.View
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity

/**
 * A tapped row of the dashboard's notifications: the row becomes the selected one and the
 * notification's schedule opens in the dashboard notifications screen.
 */
class NotificationSelectListener(
    private val holder: NotificationViewHolder,
    private val host: NotificationListFragment,
    private val adapter: NotificationAdapter,
    private val notification: NotificationItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.selectedPosition = holder.bindingAdapterPosition
        adapter.notifyDataSetChanged()
        (host.activity as? DashboardNotificationActivity)
            ?.showNotificationFragment(notification.id, NotificationScreenType.VIEW_DASHBOARD_NF)
    }
}
