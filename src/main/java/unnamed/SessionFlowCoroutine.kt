/*
 * Suspends while collecting the controller store's updates, handing each to a
 * CoroutineStateMachine built with the controller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionFlowCoroutine(val controller: AccountViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        val flow = controller.store.updates()
        flow.collect(CoroutineStateMachine(controller, 3))
    }
}
