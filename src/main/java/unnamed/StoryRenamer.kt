package unnamed

class StoryRenamer(
    private val spaceRepository: StoryRepository,
    private val userPrefsRepository: ApiService,
    private val mode: Int,
) {
    /**
     * Both modes need a current space and throw IllegalStateException without one.
     */
    suspend fun execute(request: StoryRequest): Any? {
        return when (mode) {
            // Mode 0 passes only id, title and shared flag. Any other mode sends the whole request
            // to updateStory.
            0 -> {
                val storyId = request.storyId
                val repository = spaceRepository
                val title = request.title
                val space = userPrefsRepository.getCurrentSpace() as Space?
                val spaceId = space?.id
                    ?: throw IllegalStateException("Current space is empty while renaming story!")
                repository.renameStory(storyId, title, spaceId, request.isShared)
            }

            else -> {
                val repository = spaceRepository
                val space = userPrefsRepository.getCurrentSpace() as Space?
                val spaceId = space?.id
                    ?: throw IllegalStateException("Current space is empty while renaming story!")
                repository.updateStory(request, spaceId)
            }
        }
    }
}
