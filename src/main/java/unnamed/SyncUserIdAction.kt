package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the id the server reports for the signed-in user in the user's preferences.
 */
class SyncUserIdAction(private val facade: AppFacade, private val userId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        facade.userPrefs().setUserId(userId)
    }
}
