package unnamed

import android.content.Context
import com.garrinix.android.R

/** What kind of device the app runs on. */
object DeviceUtils {
    /** Whether the screen is a tablet's (sw600dp), as the resources tell. */
    @JvmStatic
    fun isTablet(context: Context?): Boolean = context?.resources?.getBoolean(R.bool.is_tablet) ?: false
}
