package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's local user data: the users table and the users' avatar pictures.
 */
class SessionApi(
    val userDao: UserDaoImpl,
    val avatarDataSource: AvatarDataSource,
    val applicationScope: ApplicationScope,
    val defaultDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
)
