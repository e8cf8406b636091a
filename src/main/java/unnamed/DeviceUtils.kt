package unnamed

import android.content.Context
import android.content.res.Configuration
import com.garrinix.android.R

/** What kind of device the app runs on. */
object DeviceUtils {
    /** Whether the screen is a tablet's (sw600dp), as the resources tell. */
    @JvmStatic
    fun isTablet(context: Context?): Boolean = context?.resources?.getBoolean(R.bool.is_tablet) ?: false

    /** The screen size class of the configuration (Configuration.SCREENLAYOUT_SIZE_*). */
    @JvmStatic
    fun getScreenSize(context: Context): Int =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

    @JvmStatic
    fun isLargeScreen(screenSize: Int): Boolean = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
}
