package unnamed

import java.util.Calendar

class ServerLoginHelper(
    private val serverSettingsRepository: ServerSettingsRepository,
    private val credentialsRepository: CredentialsRepository
) {
    suspend fun validateCredentials(
        username: String?,
        password: CharArray?,
        host: String?,
        port: String?,
        date: Calendar?
    ) {
        // Nothing is stored when no server is selected or it has no id, so the credentials are
        // then silently dropped.
        serverSettingsRepository.serverSource.getSelectedServer()
            ?.id
            ?.let { id ->
                EntityMappers.credentialsToEntity(Credentials(id, username, password, host, port, date))
            }
            ?.let { entity ->
                CredentialsStorage.insert(credentialsRepository.dao, entity)
            }
    }
}
