/*
 * Sends a CommandRequest with the key and a null second argument through the remote source's
 * target, cast to DashboardApi.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CancelSessionAction(
    private val remoteSource: SwitchableDelegate,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (remoteSource.target as DashboardApi).runRequest(CommandRequest(key, null))
    }
}
