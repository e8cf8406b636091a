package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the signed-in user's name as the name the user's notifications are kept under.
 */
class NotificationFetchCoroutine(private val facade: AppFacade, private val requestId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        facade.userPrefs().setNotificationUserName(requestId)
    }
}
