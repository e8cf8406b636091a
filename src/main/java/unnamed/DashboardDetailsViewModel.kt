package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The dashboard details dialog's state: whether the dashboard is a favourite or the space's home
 * dashboard (kept in the user's preferences), and whether a snapshot of it exists for the banner.
 */
class DashboardDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userPrefs: UserPrefsRepository,
    private val snapshotManager: SnapshotManager,
) : ViewModel() {

    fun isDashboardFavorite(spaceId: String, dashboardId: String): Boolean =
        userPrefs.isDashboardFavorite(spaceId, dashboardId)

    /** Turns the favourite mark of the dashboard on or off. */
    fun mark_as_favorite(spaceId: String, dashboardId: String) {
        userPrefs.setDashboardFavorite(spaceId, dashboardId, !userPrefs.isDashboardFavorite(spaceId, dashboardId))
    }

    fun mark_as_home(spaceId: String, dashboardId: String) {
        userPrefs.setHomeDashboard(spaceId, dashboardId)
    }

    fun unmark_as_home(spaceId: String, dashboardId: String) {
        if (userPrefs.isDashboardHome(spaceId, dashboardId)) {
            userPrefs.setHomeDashboard(spaceId, null)
        }
    }

    /** Whether a snapshot of the dialog's dashboard (its "space_uuid" and "dashboard_uuid") exists. */
    suspend fun isSnapshotAvailable(): Boolean {
        val spaceId = savedStateHandle.get<String>("space_uuid") ?: return false
        val dashboardId = savedStateHandle.get<String>("dashboard_uuid") ?: return false
        return snapshotManager.getSnapshotFile(spaceId, dashboardId).exists()
    }
}
