/*
 * Collects the flow, passing each emission to a SuspendResumer built from the request.
 */
package unnamed

class DeviceSessionContinuation(
    private val flow: ReadOnlyFlow,
    private val request: SessionRequest
) {
    suspend fun run() {
        flow.collect(SuspendResumer(request, 1))
    }
}
