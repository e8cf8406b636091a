package unnamed

import android.content.SharedPreferences

/**
 * The user's switches for the caches (dashboards kept in memory, dashboards on disk, media, dashboard
 * snapshots), each kept with its cache's preferences; all are on until switched off.
 */
class CacheSettings(
    private val snapshotPrefs: SharedPreferences,
    private val dashboardCachePrefs: SharedPreferences,
    private val mediaCachePrefs: SharedPreferences,
    private val memoryCachePrefs: SharedPreferences,
) {
    fun isSnapshotCacheEnabled(): Boolean = snapshotPrefs.getBoolean(KEY_ENABLED, true)

    fun isDiskCacheEnabled(): Boolean = dashboardCachePrefs.getBoolean(KEY_ENABLED, true)

    fun isMediaCacheEnabled(): Boolean = mediaCachePrefs.getBoolean(KEY_ENABLED, true)

    fun isMemoryCacheEnabled(): Boolean = memoryCachePrefs.getBoolean(KEY_ENABLED, true)

    fun setMemoryCacheEnabled(enabled: Boolean) {
        memoryCachePrefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    companion object {
        const val KEY_ENABLED = "cache_enabled"
    }
}
