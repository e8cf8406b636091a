/*
 * Fetches the stored credentials for the server currently selected in server settings, or returns
 * null when no server is selected or its id is null.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

class ServerCredentialsProvider(
        val serverSettingsRepository: ServerSettingsRepository,
        val credentialsRepository: CustomSettingsSource) {

    suspend fun findCredentials(): CredentialsEntity? {
        val selectedServer: AcIServer = serverSettingsRepository.database.getSelectedServer() as AcIServer? ?: return null
        val serverId = selectedServer.id?.toInt() ?: return null
        return credentialsRepository.fetchCredentials(serverId)
    }
}
