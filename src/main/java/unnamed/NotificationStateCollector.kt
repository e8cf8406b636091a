package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity
import kotlinx.coroutines.CoroutineScope

class NotificationStateCollector(
    private val activity: DashboardNotificationActivity
) {

    suspend fun collect(scope: CoroutineScope) {
        // Collection runs only while the activity is at least STARTED; it stops below that state
        // and restarts from the flow's current state when the activity starts again.
        activity.scheduleViewModel.value.scheduleList
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collect {
                when (it) {
                    //this variable will be AppScheduleUIState.Success whenever the flow is collected and executes the action part.
                    is AppScheduleUIState.Success -> {
                        // This runs on every Success emission, including each restart after the
                        // activity comes back to STARTED.
                        activity.requestNotificationAuthorization()

                        val appSchedules = it.schedules

                        // The list is emptied first, so an empty result redraws no old schedules.
                        activity.scheduleList.clear()
                        if (appSchedules.isNotEmpty()) {
                            activity.scheduleList.addAll(appSchedules)

                        }

                        // updates and shows schedule list
                        activity.setUpScheduleList()
                    }

                    //this variable will be AppScheduleUIState.Error whenever the flow errors out and executes the action part.
                    is AppScheduleUIState.Error -> {
                        activity.showErrorView()
                    }

                    //this variable will be AppScheduleUIState.Init whenever the flow is initialized and executes the action part.
                    else -> {
                        // Init only logs; the view keeps whatever it showed before.
                        Log.d(DashboardNotificationActivity.NO_OPTIONS, "assigned init state")
                    }
                }
            }
    }
}
