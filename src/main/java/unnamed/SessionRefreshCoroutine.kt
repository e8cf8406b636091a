/*
 * Asks the session payload to run a SessionRefreshAction carrying forceRefresh. The scope argument
 * is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionRefreshCoroutine(
    val session: SwitchableDelegate,
    val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.payload.runRequest(
            SessionRefreshAction(forceRefresh)
        )
    }
}
