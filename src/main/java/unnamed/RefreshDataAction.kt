/*
 * Runs WorkerWrapper.refresh on the held reader and returns its result; the scope is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshDataAction(
    private val reader: WorkerWrapper
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        WorkerWrapper.refresh(reader)
}
