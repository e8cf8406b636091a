/*
 * Sets new polling state when a token is given; otherwise cancels the current value.
 */
package unnamed

suspend fun StateHolder2.clearToken(token: String?, errorMessage: String) {
    if (token != null) {
        updateState(PollingConfig(token, errorMessage))
    } else {
        state.value?.cancel()
    }
}
