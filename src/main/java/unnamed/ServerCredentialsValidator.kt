package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

// Returns null when no server is selected or the selected server has no id
class ServerCredentialsValidator(
    val serverSettingsRepository: ServerSettingsRepository,
    val credentialsRepository: CredentialsRepository
) {
    /**
     * Null when no server is selected or it has no id; otherwise whether credentials are stored
     * for it.
     */
    suspend fun checkServerCredentials() : Boolean? {
        val server: AcIServer = serverSettingsRepository.store.getSelectedServer() ?: return null
        val serverId = server.getId() ?: return null
        // Integer.parseInt throws NumberFormatException when the id is not a decimal integer.
        return credentialsRepository.dao.hasCredentials(Integer.parseInt(serverId))
    }
}
