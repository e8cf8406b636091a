package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

internal class ServerConfigChecker(private val serverSettingsRepository: ServerSettingsRepository) {

    /**
     * Configured only when a server is selected and that server has an id.
     */
    suspend fun isServerConfigured(): Boolean {
        val server = serverSettingsRepository.database.getSelectedServer() as AcIServer?
        // TODO What needs to be checked here to decide whether we have a server configured?
        return server != null && server.id != null
    }
}
