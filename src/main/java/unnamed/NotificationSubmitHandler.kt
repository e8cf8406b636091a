/*
 * Submits the request through networkMonitor. It then sends SuccessEvent with the payload on
 * storyChannel, or NotificationErrorEvent when the call failed or returned no payload.
 */
package unnamed

internal class NotificationSubmitHandler(private val viewModel: DataComponent, private val request: NotificationRequest) {

    suspend fun submit() {
        viewModel.networkMonitor.submit(request = request).also { result ->
            val payload = result.payload
            if (result.success && payload != null) {
                viewModel.storyChannel.send(SuccessEvent(payload))
            } else {
                viewModel.storyChannel.send(NotificationErrorEvent)
            }
        }
    }

}
