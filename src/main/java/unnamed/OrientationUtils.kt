package unnamed

import android.app.Activity

object OrientationUtils {
    /**
     * The activity's current orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE).
     */
    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation
}
