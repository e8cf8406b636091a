/*
 * Logs a user in offline. It finds the stored user by key, switches to that user, and then saves a
 * last-login record pairing the user id with the selected server's id converted to Int.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.withContext

class OfflineLoginUseCase(
    private val userRepository: SessionRepository,
    private val switchUserUseCase: Cache,
    private val serverRepository: ServerSettingsRepository,
    private val setLastLoginInfoUseCase: SetLastLoginInfoUseCase
) {

    suspend fun login(loginMethod: String) {
        // If no user is found, login stops here, before any user switch or save.
        val user = userRepository.getByKey(loginMethod) as UserRecord?
            ?: throw IllegalStateException("Could not find user for offline login $loginMethod.")

        // Switch to the found user
        switchUserUseCase.switchUser(user.id, true)

        // With no selected server, or a null id, the user stays switched but no last-login info is
        // saved.
        val authorizationMethod = serverRepository.database.getSelectedServer() as AcIServer?
        authorizationMethod?.id?.toInt()?.let { serverId ->
            // Store the last login info on the data source's dispatcher
            val info = IntPair2(user.id, serverId)
            val repository = setLastLoginInfoUseCase.repository
            val entity = Mappers.lastLogin.invoke(info) as LastLoginEntity
            val dataSource = repository.dataSource
            withContext(dataSource.dispatcher, SaveLastLoginTask(dataSource, entity))
        }
    }

}
