package unnamed

/**
 * Loads a page; a failure becomes a failure result with a retry delay.
 */
private object RetryLambda {

    suspend fun Controller.retry(refresh: Boolean, fallback: Int): LoadAttempt {
        val outcome: Outcome = try {
            loadPage(refresh)
        } catch (e: Throwable) {
            FailureResult(
                e,
                if (!refresh)
                    fallback
                else fallbackDelay().get()
            )
        }
        return LoadAttempt(outcome, refresh)
    }
}
