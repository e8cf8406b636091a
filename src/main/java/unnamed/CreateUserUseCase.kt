/*
 * Creates or updates a user record from a name and token, stores or removes its avatar, and makes
 * it the active user. When a server is selected, it also records that user and server as the last
 * login.
 */
package unnamed

import android.graphics.Bitmap
import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.withContext

class CreateUserUseCase(
    private val userRepository: SessionRepository,
    private val switchUserUseCase: SwitchUserUseCase,
    private val serverRepository: ServerSettingsRepository,
    private val setLastLoginInfoUseCase: SetLastLoginInfoUseCase,
) {
    suspend fun createUser(name: String, token: String, photo: Bitmap?) {
        val user = AuthTokenInfo(0, name, token, false)
        val removalInfo = user
        // A null id from the upsert throws, so no avatar, user switch or login record is written.
        val userId = userRepository.dataSource.userDao.upsertUser(removalInfo) ?: throw IllegalStateException(
            "Could not find or create a user ID for $name."
        )
        // Without a photo, any avatar stored under this id is deleted.
        if (photo != null) {
            userRepository.dataSource.avatarDataSource.savePhoto(userId, photo)
        } else {
            userRepository.dataSource.avatarDataSource.deletePhoto(userId)
        }
        switchUserUseCase.switchUser(userId, true)
        // If no server is selected or it has no id, the last-login record is skipped. Otherwise
        // the id is narrowed to Int.
        val server: AcIServer? = serverRepository.database.getSelectedServer() as AcIServer?
        server?.id?.let { serverId ->
            val iServerId = serverId.toInt()
            val lastLoginInfo = LastLoginInfo(userId, iServerId)
            val lastLoginRepository = setLastLoginInfoUseCase.repository
            val lastLoginEntity = LastLoginInfoMapperFunction.TO_DATA_MAPPER(lastLoginInfo)
            val lastLoginDataSource = lastLoginRepository.dataSource
            // The save runs on the dispatcher owned by the last-login data source.
            withContext(lastLoginDataSource.dispatcher) {
                lastLoginDataSource.saveLastLoginInfo(lastLoginEntity)
            }
        }
    }
}
