package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The steps GlobalStorageSync runs on the global settings' own dispatcher: reading the markers
 * the last sync of the pending requests and results left in the global settings (-1 when there is
 * none), and removing them once the sync has finished.
 */

private const val KEY_REQUESTS_MARKER = "pendingRequestsMarker"
private const val KEY_RESULTS_MARKER = "pendingResultsMarker"

class LoadRequestsMarkerTask(
    private val storage: ServerConnectionRepository,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = storage.preferences.getInt(KEY_REQUESTS_MARKER, -1)
}

class LoadResultsMarkerTask(
    private val storage: ServerConnectionRepository,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = storage.preferences.getInt(KEY_RESULTS_MARKER, -1)
}

class FinishRequestsTask(
    private val storage: ServerConnectionRepository,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.preferences.edit().remove(KEY_REQUESTS_MARKER).apply()
    }
}

class FinishResultsTask(
    private val storage: ServerConnectionRepository,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storage.preferences.edit().remove(KEY_RESULTS_MARKER).apply()
    }
}
