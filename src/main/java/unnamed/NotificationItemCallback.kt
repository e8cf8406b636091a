package unnamed

import android.view.View
import com.garrinix.android.R

/**
 * What the schedule form's lists do at their end: [kind] 0 and 1 are the dashboard list, where
 * the last dashboard can't be removed, 2 and 3 the recipient list, which is hidden once empty.
 */
class NotificationItemCallback(
    private val owner: ScheduleNotificationFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0, 1 -> NotificationUtils.showToast(owner.activity, owner.getString(R.string.error_remove_last_dashboard))
            else -> owner.emailRv.visibility = View.GONE
        }
    }
}
