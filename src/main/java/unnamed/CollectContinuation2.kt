/*
 * Runs a suspend block against an OwnerCollector built from the EmissionSink and the caller's
 * coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectContinuation2(
	private val block: suspend (OwnerCollector<Any?>) -> Unit,
	private val state: EmissionSink
) {
	suspend fun run(scope: CoroutineScope) {
		val collector = OwnerCollector<Any?>(state, scope.coroutineContext)
		block(collector)
	}
}
