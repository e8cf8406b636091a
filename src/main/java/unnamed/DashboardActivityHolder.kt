package unnamed

import android.app.Activity

/**
 * Holds the dashboard host activity that is showing, if any.
 */
class DashboardActivityHolder {
    @JvmField
    var instance: Activity? = null

    companion object {
        @JvmField
        val HOLDER = DashboardActivityHolder()
    }
}
