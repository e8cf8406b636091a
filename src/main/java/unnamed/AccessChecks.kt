package unnamed

import com.garrinix.android.BaseApplication
import dagger.hilt.android.EntryPointAccessors

/**
 * Whether a dashboard can be opened now: while the app works offline (forced, or without a
 * network) only the dashboards synced to the disk cache can.
 */
object AccessChecks {
    @JvmStatic
    fun isRestricted(dashboardId: String?): Boolean {
        val container = EntryPointAccessors.fromApplication(BaseApplication.instance, AppComponentHost::class.java)
            .garrinixAppContainer
        val userPrefs = container.userPrefsProvider.get() as UserPrefsRepository
        val offline = userPrefs.isOfflineModeEnabled() || !container.networkManager.isConnected()
        return offline && (dashboardId == null || !container.dashboardDiskCache.hasDashboard(dashboardId))
    }

    @JvmStatic
    fun isAllowed(dashboardId: String?): Boolean = !isRestricted(dashboardId)
}
