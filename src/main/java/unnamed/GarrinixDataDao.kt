package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Access to the analytics data of each user: garrinix_user_data, garrinix_user_space_data and
 * garrinix_dashboard_data.
 */
class GarrinixDataDao(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearUsersStatement = SqlStatementProvider(database, 1)
    val clearSpacesStatement = SqlStatementProvider(database, 2)
    val clearDashboardsStatement = AccountSqlStatements(database, 27)

    /**
     * Deletes the dashboards, then the spaces, then the users, so no row outlives its parent.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable {
            runShared(database, clearDashboardsStatement, {}) { it.executeUpdateDelete() }
            runShared(database, clearSpacesStatement, {}) { it.executeUpdateDelete() }
            runShared(database, clearUsersStatement, {}) { it.executeUpdateDelete() }
        })
    }

    // home: the dashboard view statistics GarrinixDashboardRepository keeps. The user's totals are
    // garrinix_user_data's unique/most/all-time dashboard view columns; each dashboard's own flag, last
    // view and view count are kept in garrinix_dashboard_views (space uuid, dashboard uuid), which the
    // dao creates on first use beside Room's tables.

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    private fun writable(): SupportSQLiteDatabase {
        val db = database.openHelper.writableDatabase
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `garrinix_dashboard_views` (`space_id` TEXT NOT NULL, `dashboard_id` TEXT NOT NULL, " +
                "`is_dashboard_favorite` INTEGER NOT NULL DEFAULT 0, `dashboard_last_viewed_time` INTEGER NOT NULL DEFAULT 0, " +
                "`dashboard_view_count` INTEGER NOT NULL DEFAULT 0, `bookmarks` TEXT, PRIMARY KEY(`space_id`, `dashboard_id`))"
        )
        return db
    }

    /**
     * The stored row of one dashboard of a space, or null when it has none. Blocking: callers run it
     * on [dispatcher].
     */
    fun findDashboard(spaceId: String, dashboardId: String): DashboardDbData? {
        writable().query(
            "SELECT rowid, is_dashboard_favorite, dashboard_last_viewed_time, dashboard_view_count, bookmarks " +
                "FROM garrinix_dashboard_views WHERE space_id = ? AND dashboard_id = ?",
            arrayOf<Any?>(spaceId, dashboardId)
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            return DashboardDbData(
                cursor.getInt(0), 0, dashboardId, cursor.getInt(1) != 0, cursor.getLong(2), cursor.getLong(3),
                if (cursor.isNull(4)) null else cursor.getString(4)
            )
        }
    }

    /**
     * Replaces a dashboard's row with what [update] makes of it (of an empty row when it has none).
     */
    suspend fun refresh(spaceId: String, dashboardId: String, update: suspend (DashboardDbData) -> DashboardDbData) {
        val current = withContext(dispatcher) { findDashboard(spaceId, dashboardId) }
            ?: DashboardDbData(0, 0, dashboardId, false, 0L, 0L, null)
        val updated = update(current)
        withContext(dispatcher) {
            writable().execSQL(
                "INSERT OR REPLACE INTO garrinix_dashboard_views (space_id, dashboard_id, is_dashboard_favorite, " +
                    "dashboard_last_viewed_time, dashboard_view_count, bookmarks) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    spaceId, dashboardId, if (updated.isDashboardFavorite) 1 else 0, updated.dashboardLastViewedTime,
                    updated.dashboardViewCount, updated.bookmarks
                )
            )
        }
    }

    /**
     * The user's dashboard view totals, or null when the user has no garrinix_user_data row.
     */
    suspend fun loadSize(userDbId: Int): DashboardViewTotals? = withContext(dispatcher) {
        writable().query(
            "SELECT all_time_dashboard_views, most_dashboard_views, unique_dashboard_views FROM garrinix_user_data WHERE user_db_id = ?",
            arrayOf<Any?>(userDbId)
        ).use { cursor ->
            if (cursor.moveToFirst()) DashboardViewTotals(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2)) else null
        }
    }

    /**
     * Writes back what [update] makes of the user's view totals; nothing when the user has no row.
     */
    suspend fun updateUser(userDbId: Int, update: suspend (DashboardViewTotals) -> DashboardViewTotals) {
        val current = loadSize(userDbId) ?: return
        val updated = update(current)
        withContext(dispatcher) {
            writable().execSQL(
                "UPDATE garrinix_user_data SET all_time_dashboard_views = ?, most_dashboard_views = ?, unique_dashboard_views = ? WHERE user_db_id = ?",
                arrayOf<Any?>(updated.used, updated.threshold, updated.total, userDbId)
            )
        }
    }
}
