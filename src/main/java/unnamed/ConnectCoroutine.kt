/*
 * Returns the current state when idle; otherwise connects, then syncs, mapping a connect failure
 * to FailureResult with -1.
 */
package unnamed

class ConnectCoroutine(
    private val controller: PagingController
) {
    suspend fun run(): Any? {
        if (controller.state.current() is IdleState) {
            return controller.state.current()
        }
        try {
            controller.connect()
        } catch (e: Throwable) {
            return FailureResult(e, -1)
        }
        return controller.sync(false)
    }
}
