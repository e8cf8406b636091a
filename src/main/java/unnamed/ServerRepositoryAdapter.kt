package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appcore.model.serversettings.AcIServer
import java.util.concurrent.Callable

/**
 * The server settings as the MDM processing changes them.
 */
class ServerRepositoryAdapter(val store: ServerSettingsRepository) {

    /**
     * The server the app works with now (the selected one), or null.
     */
    suspend fun getLoggedInServer(): AcIServer? = store.database.getSelectedServer() as AcIServer?

    /**
     * Removes the demo server; true when there was one.
     */
    suspend fun removeDemoServer(): Boolean {
        val hadDemoServer = (store.database.getServerRows() as List<ServerEntry>).any { it.isDemoServer }
        store.clearDemoServer()
        return hadDemoServer
    }

    /**
     * Removes the servers the user added (every server but the MDM ones); true when there were
     * any.
     */
    suspend fun removeCustomServers(): Boolean {
        val database = store.database.database
        val statement = AccountSqlStatements(database, 6)
        val count = CoroutinesRoom.execute(database, true, Callable { runShared(database, statement, {}) { it.executeUpdateDelete() } })
        // The selected server may have been one of them.
        store.database.ensureServerSelected()
        return count > 0
    }
}
