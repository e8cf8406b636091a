package unnamed

import android.app.Activity
import android.content.res.Configuration

object OrientationUtils {
    /**
     * The activity's current orientation (Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE).
     */
    @JvmStatic
    fun getOrientation(activity: Activity): Int = activity.resources.configuration.orientation

    /**
     * True for Configuration.ORIENTATION_LANDSCAPE.
     */
    @JvmStatic
    fun isLandscape(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE
}
