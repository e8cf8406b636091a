/*
 * Calls loadUserId with true on the auth manager and returns the result; the scope is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StartObservingAction(
    private val source: AuthManager
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        source.loadUserId(true)
}
