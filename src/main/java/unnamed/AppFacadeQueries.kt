package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope

/*
 * The work AppFacade's wrappers run: the reads of its blocking wrappers (isSyncing, getSpaceName,
 * getSpaceDescription, isRefreshPending, fetchSessionToken, isDownloading), each on what its facade
 * holds (the user's preferences, kind 13, or the app's global sign-in data), and the writes it runs
 * in one database transaction (RepositoryTask).
 */

/** Whether changes made offline still wait to be sent to the server. */
class SyncStateCheck(
    private val facade: AppFacade,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = facade.userPrefs().hasPendingWork()
}

/** The name of the space [spaceUuid] when it is the user's current space, else an empty text. */
class SpaceNameQuery(
    private val facade: AppFacade,
    private val spaceUuid: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val space = facade.userPrefs().getSpaceInfo()
        return if (space != null && space.spaceId == spaceUuid) space.spaceName ?: "" else ""
    }
}

/**
 * What describes the space [spaceUuid] besides its name, its owner's user name, when it is the
 * user's current space, else an empty text.
 */
class SpaceDescriptionQuery(
    private val facade: AppFacade,
    private val spaceUuid: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val space = facade.userPrefs().getSpaceInfo()
        return if (space != null && space.spaceId == spaceUuid) space.ownerUserName ?: "" else ""
    }
}

/** Whether new options for the page's linked filters were asked for and have not come yet. */
class RefreshPendingCheck(
    private val facade: AppFacade,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = FilterStateHolder.HOLDER.isRefreshPending()
}

/** The access token of the app's last sign-in (the facade holds the global sign-in data). */
class SessionTokenQuery(
    private val facade: AppFacade,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        (facade.payload as GarrinixGlobalDao).load()?.garrinixAccessToken
}

/** Whether the user's data model is being downloaded for offline use (offline mode is on). */
class DownloadStateCheck(
    private val facade: AppFacade,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = facade.userPrefs().isOfflineModeEnabled()
}

/**
 * A write AppFacade runs in one database transaction: kind 0 stores the data protection settings
 * the user chose for the PIN repository's user (when the PIN is asked for, erasing data after too
 * many wrong PINs, biometric unlock where offered); kind 1 gives the settings DAO's user their
 * ac_user_settings row, with the table's defaults, when they have none.
 */
class RepositoryTask private constructor(
    private val repository: Any,
    private val argument: Any?,
    private val kind: Int,
) : suspend () -> Unit {

    constructor(repository: PinRepository, update: SettingsUpdate, completion: Continuation<*>?) :
        this(repository, update, 0)

    constructor(repository: UserSettingsDao, facade: AppFacade, completion: Continuation<*>?, kind: Int) :
        this(repository, facade, kind)

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val pinRepository = repository as PinRepository
                val update = argument as SettingsUpdate
                pinRepository.setLockTime(update.delay.delayInMinutes.minutes)
                pinRepository.database.evictOldest(pinRepository.userId, update.eraseDataEnabled)
                update.biometricsEnabled?.let { pinRepository.database.pruneEntries(pinRepository.userId, it) }
            }
            else -> {
                val settings = repository as UserSettingsDao
                settings.collectionDao.database.openHelper.writableDatabase.execSQL(
                    "INSERT OR IGNORE INTO ac_user_settings (user_id) VALUES (?)",
                    arrayOf<Any>(settings.userId),
                )
            }
        }
    }
}
