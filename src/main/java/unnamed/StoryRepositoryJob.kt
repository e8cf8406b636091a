package unnamed

/**
 * Runs a request for the story with the given id.
 */
class StoryRepositoryJob(private val repository: SwitchableDelegate, private val storyId: String) {
    suspend fun run() {
        // Throws ClassCastException if the payload is not a StoryService.
        val delegate = repository.payload as StoryService

        val request = StoryRequestBody(storyId, null)
        delegate.runRequest(request)
    }
}
