package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Access to ac_server_credentials, the stored sign-in of each server.
 */
class CoroutineHost(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearStatement = AccountSqlStatements(database, 2)

    /**
     * Deletes every row the DAO holds.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable { runShared(database, clearStatement, {}) { it.executeUpdateDelete() } })
    }
}
