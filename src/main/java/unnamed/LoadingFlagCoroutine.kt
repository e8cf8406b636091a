/*
 * Wraps block so that isLoading is true while it runs.
 */
package unnamed

class LoadingFlagCoroutine(
        private val loadingState: LoadingStateHolder,
        private val block: suspend (LoadingInput) -> Unit
) : suspend (LoadingInput) -> Unit {

    override suspend fun invoke(input: LoadingInput) {
        loadingState.isLoading.value = true
        try {
            block(input)
        } finally {
            // The finally resets the flag even when block throws or is cancelled.
            loadingState.isLoading.value = false
        }
    }
}
