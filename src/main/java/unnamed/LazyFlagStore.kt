package unnamed

import android.app.Application
import android.content.Context

/**
 * The flag set once the app started for the first time, kept in the app's preferences.
 */
class LazyFlagStore(val application: Application, val holder: LazyFlagHolder) {
    private val preferences = application.getSharedPreferences("AcStartupFlag", Context.MODE_PRIVATE)

    var isSet: Boolean
        get() = preferences.getBoolean("isSet", false)
        set(value) {
            preferences.edit().putBoolean("isSet", value).apply()
        }
}
