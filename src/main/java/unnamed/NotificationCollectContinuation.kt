/*
 * Collects the shared schedule view model's events while the activity is at least STARTED, handing
 * each event to a CollectorAdapter.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity

class NotificationCollectContinuation(private val activity: NotificationManagerActivity) {
    suspend fun run() {
        val shared = activity.scheduleSharedViewModel.value
        val result = shared.events

        val minState = Lifecycle.State.STARTED
        // flowWithLifecycle cancels upstream collection below STARTED and restarts it on reaching
        // STARTED again; run suspends until the flow completes or its scope is cancelled.
        result.flowWithLifecycle(activity.lifecycle, minState).collect(CollectorAdapter(activity, 2))
    }
}
