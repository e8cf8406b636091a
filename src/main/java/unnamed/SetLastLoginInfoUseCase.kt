package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Remembers the user and the server of the last sign-in (what the app signs in with again at
 * start): the record goes to the app's global settings (GlobalStorageRepository.setServerInfo) on
 * the data source's dispatcher.
 */
class SetLastLoginInfoUseCase(@JvmField val repository: LastLoginInfoRepository)

class LastLoginInfoRepository(@JvmField val dataSource: LastLoginInfoDataSource)

class LastLoginInfoDataSource(
    private val globalStorageRepository: GlobalStorageRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    fun saveLastLoginInfo(info: ServerInfo) {
        globalStorageRepository.setServerInfo(info)
    }
}

/** The user and the server of a sign-in. */
class LastLoginInfo(val userId: Int, val serverId: Int)

/** Maps a sign-in's user and server to the stored last sign-in record. */
object LastLoginInfoMapperFunction {
    @JvmField
    val TO_DATA_MAPPER: (LastLoginInfo) -> ServerInfo = { ServerInfo(it.serverId, it.userId) }
}
