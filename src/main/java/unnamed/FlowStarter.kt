/*
 * Suspends the caller until the wrapped flow's start call returns.
 */
package unnamed

class FlowStarter(private val flow: StartableFlow) {
    suspend fun start() {
        flow.start()
    }
}
