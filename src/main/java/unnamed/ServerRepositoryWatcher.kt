package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Rebuilds the holder's server component whenever another server is selected (the first value is
 * the server the component was built for).
 */
class ServerRepositoryWatcher(
    private val holder: ServerComponentHolder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.serverRepository.observeSelectedServer()
            .distinctUntilChanged()
            .drop(1)
            .collect { holder.refreshComponent() }
    }
}
