package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Access to garrinix_global_data, the one row of app-wide session cookies and tokens.
 */
class GarrinixGlobalDao(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearStatement = AccountSqlStatements(database, 29)

    /**
     * Deletes every row the DAO holds.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable { runShared(database, clearStatement, {}) { it.executeUpdateDelete() } })
    }
}
