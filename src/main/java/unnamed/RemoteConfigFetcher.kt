package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the user may create and change bookmarks in the space [key] the sign-in works in
 * (the current space of the user's preferences).
 */
class RemoteConfigFetcher(
    private val provider: AppFacade, private val key: String, private val force: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.userPrefs().setBookmarkAccess(force)
    }
}
