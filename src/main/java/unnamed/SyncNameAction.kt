package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the name the server reports for the signed-in user in the user's preferences.
 */
class SyncNameAction(private val facade: AppFacade, private val userName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        facade.userPrefs().setUserName(userName)
    }
}
