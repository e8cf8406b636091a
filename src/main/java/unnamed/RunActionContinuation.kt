/*
 * Passes the stored request to the stored dispatcher when invoked; the scope argument goes unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunActionContinuation(
    val launcher: ResourceDispatcher,
    val request: ResourceRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        launcher.dispatch(request)
    }
}
