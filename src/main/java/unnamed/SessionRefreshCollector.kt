package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the user may see and schedule notifications.
 */
class SessionRefreshCollector(
    private val flowSource: AppFacade, private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flowSource.userPrefs().setNotificationsEnabled(forceRefresh)
    }
}
