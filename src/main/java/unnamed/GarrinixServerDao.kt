package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Access to garrinix_server_custom_data, the analytics data kept per server.
 */
class GarrinixServerDao(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearStatement = SqlStatementProvider(database, 0)

    /**
     * Deletes every row the DAO holds.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable { runShared(database, clearStatement, {}) { it.executeUpdateDelete() } })
    }
}
