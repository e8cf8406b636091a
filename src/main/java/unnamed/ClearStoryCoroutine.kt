/*
 * Stores spaceId as the selected user name, then posts a clear request for the story to
 * logoutRequests.
 */
package unnamed

class ClearStoryCoroutine(
    private val viewModel: LoginViewModel,
    private val spaceId: String,
    private val title: String,
    private val subtitle: String
) {
    suspend fun run() {
        // spaceId is passed for both arguments.
        viewModel.userNameStore.saveSelectedUserName(spaceId, spaceId)
        postEvent(viewModel.logoutRequests, StoryClearRequest(spaceId, title, subtitle))
    }
}
