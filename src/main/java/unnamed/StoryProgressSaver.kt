/*
 * Sends a dashboard request for the id through the delegate's payload.
 */
package unnamed

class StoryProgressSaver(
    private val delegate: SwitchableDelegate,
    private val id: String
) {

    suspend fun run() {
        (delegate.payload as DashboardApi).runRequest(DashboardRequest(id, null))
    }
}
