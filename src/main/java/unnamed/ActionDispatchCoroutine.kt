/*
 * Waits one frame, then collects the host's action flow with a state machine holding the device
 * manager; without a flow, returns at once.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ActionDispatchCoroutine(
    private val host: ActionHost,
    private val deviceManager: DeviceManager
) {
    suspend fun run() {
        // Wait for a frame before collecting
        FrameClocks.of(coroutineContext).withFrame(FrameCallback(FrameAction.INSTANCE, 2))
        val mutableActiveResult = host.actionFlow() ?: return
        mutableActiveResult.collect(CoroutineStateMachine(deviceManager, 7))
    }
}
