/*
 * Saves server settings under a key through the store, in the caller's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RetryingSaveJob(private val store: RetryingWriterStore, private val serverSettings: RecommendationsServerSettings, private val key: String) {

    suspend operator fun invoke(currentCoroutineScope: CoroutineScope) {
        store.save(SaveRequest(currentCoroutineScope, serverSettings, key, MAX_RETRY_COUNT))
    }

    companion object {
        /**
         * The retry limit passed with every save request.
         */
        private const val MAX_RETRY_COUNT = 2
    }
}
