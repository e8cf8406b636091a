package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Rebuilds the holder's server component whenever the analytics server's stored settings change
 * (the first value is the one the component was built with).
 */
class GarrinixServerWatcher(
    private val holder: ServerComponentHolder,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.garrinixServerRepository.observeServers()
            .distinctUntilChanged()
            .drop(1)
            .collect { holder.refreshComponent() }
    }
}
