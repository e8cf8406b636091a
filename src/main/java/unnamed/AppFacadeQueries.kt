package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The reads AppFacade's blocking wrappers (isSyncing, getSpaceName, getSpaceDescription,
 * isRefreshPending, fetchSessionToken, isDownloading) run. Each reads what its facade holds: the
 * user's preferences (kind 13) or the app's global sign-in data.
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
