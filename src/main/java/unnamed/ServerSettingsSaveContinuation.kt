/*
 * Saves one server's settings by running SaveServerTask on the storage's context. The server must
 * be an AcServer, or the cast throws.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

class ServerSettingsSaveContinuation(
    private val serverSettingsStore: ServerListViewModel,
    private val server: AcIServer,
    private val serverId: Int,
) {
    suspend operator fun invoke() {
        val repository = serverSettingsStore.serverSettingsRepository
        val storage = repository.storage
        runInContext(storage.context, SaveServerTask(storage, server as AcServer, serverId))
    }
}
