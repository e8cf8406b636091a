package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appskeleton_customization.storage.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Access to custom_specific_user_settings.
 */
class CustomSettingsDao(@JvmField val database: AppDatabase_Impl) : DatabaseMaintenance {
    val clearStatement = SqlStatementProvider(database, 11)

    /**
     * Deletes every row the DAO holds.
     */
    override suspend fun vacuum() {
        CoroutinesRoom.execute(database, true, Callable { runShared(database, clearStatement, {}) { it.executeUpdateDelete() } })
    }
}
