/*
 * Collects loginFlow into an ObserveTask only while the activity is at least STARTED, and restarts
 * collection each time it returns there.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal suspend fun AppUnlockViewModel.observeState(activity: AppCompatActivity, holder: ActivityHolder) {
    loginFlow.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
        .collect(ObserveTask(this, holder))
}
