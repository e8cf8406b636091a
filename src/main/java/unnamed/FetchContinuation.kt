package unnamed

import kotlinx.coroutines.CoroutineScope

// Fetches through the service held by the reference and returns its result.
class FetchContinuation(val payload: ServiceRef) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws unless the reference holds a FetchService.
        return (payload.value as FetchService).fetch()
    }
}
