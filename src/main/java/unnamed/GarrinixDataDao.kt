package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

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
}
