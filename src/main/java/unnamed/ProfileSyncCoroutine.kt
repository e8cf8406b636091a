package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the signed-in user's name from the user's preferences.
 */
class ProfileSyncCoroutine @JvmOverloads constructor(
    private val userPrefs: AppFacade,
    private val completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = userPrefs.userPrefs().getUserName()
}
