/*
 * Stores login credentials for the selected server. It builds a Credentials record keyed by the
 * server id, maps it to an entity, and inserts that entity through the credentials DAO.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import java.util.Calendar

class ServerLoginHelper(
    private val serverSettingsRepository: ServerSettingsRepository,
    private val credentialsRepository: CustomSettingsSource
) {
    /**
     * Nothing is written when no server is selected or the server id is null. The other fields
     * pass through as given, nulls included.
     */
    suspend fun validateCredentials(
        username: String?,
        password: CharArray?,
        userToken: String?,
        refreshToken: String?,
        userRefreshTokenExpiryTime: Calendar?
    ) {
        (serverSettingsRepository.database.getSelectedServer() as AcIServer?)
            ?.id
            ?.let { id ->
                EntityMappers.credentialsToEntity(Credentials(id, username, password, userToken, refreshToken, userRefreshTokenExpiryTime))
            }
            ?.let { entity ->
                CredentialsStorage.insert(credentialsRepository.dao, entity)
            }
    }
}
