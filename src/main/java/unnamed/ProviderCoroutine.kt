package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores whether the user may keep dashboards on the device for offline use.
 */
class ProviderCoroutine(private val runnerProvider: AppFacade, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runnerProvider.userPrefs().setOfflineAccess(enabled)
    }
}
