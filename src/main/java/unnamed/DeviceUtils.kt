package unnamed

import android.content.Context
import android.content.res.Configuration

/** The device's screen size class, as the sign-in form pads itself on tablets. */
object DeviceUtils {
    /** The screen size class of the configuration (Configuration.SCREENLAYOUT_SIZE_*). */
    @JvmStatic
    fun getScreenSize(context: Context): Int =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

    @JvmStatic
    fun isLargeScreen(screenSize: Int): Boolean = screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
}
