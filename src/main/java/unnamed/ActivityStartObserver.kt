/*
 * Passes each re-authentication result from the activity's dashboard view model to an
 * AuthRefreshHandler.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garrinix.android.main.ui.MainActivity

class ActivityStartObserver(
    private val activity: MainActivity
) {
    /**
     * Collection pauses whenever the activity drops below STARTED and resumes when it is started
     * again.
     */
    suspend fun observe() {
        @Suppress("UNCHECKED_CAST")
        val handler = AuthRefreshHandler(activity, null) as suspend (Any?) -> Any?
        activity.dashboardViewModel.reAuthResults.flowWithLifecycle(
            activity.lifecycle,
            Lifecycle.State.STARTED
        ).collect { handler(it) }
    }
}
