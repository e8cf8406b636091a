package unnamed

import android.content.SharedPreferences

/**
 * Typed reads of a preferences file.
 */
class SessionPreferences(@JvmField val sharedPreferences: SharedPreferences) {
    /**
     * Null when the key is not stored.
     */
    fun getIntOrNull(key: String): Int? =
        if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null
}
