package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleEventObserver

/**
 * Watches a screen's lifecycle for the base activities (AcBaseActivity, DashboardHostActivity:
 * kind 3). Each lifecycle event of the activity goes to the app log under the activity's name.
 */
class ActivityObserver(@JvmField val kind: Int) {

    fun observe(activity: ComponentActivity) {
        val tag = activity.javaClass.simpleName
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            AppLogger.debug(tag, "Lifecycle: " + event.name)
        })
    }
}
