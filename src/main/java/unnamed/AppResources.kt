package unnamed

import android.app.Activity
import android.app.ActivityManager

/**
 * The set of app resources a screen is given (icons, names and texts of this app); [kind] tells
 * which screen's set it is. Screens read their resources through R and only check that the set
 * was handed to them.
 */
class AppResources(@JvmField val kind: Int) {

    // knot: kind 12 (AcBaseActivity, DashboardHostActivity)
    /**
     * Gives the activity's entry in the recent apps list the app's own name.
     */
    fun applyTo(activity: Activity) {
        val label = activity.packageManager.getApplicationLabel(activity.applicationInfo).toString()
        activity.setTaskDescription(ActivityManager.TaskDescription(label))
    }
    // knot: end
}
