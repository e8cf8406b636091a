/*
 * Renames or copies a story within the current space, choosing by the mode fixed at construction.
 * Both branches need a current space id and throw IllegalStateException before any repository call
 * if it is missing.
 */
package unnamed

class StoryRenamer(
    private val spaceRepository: StoryRepository,
    private val userPrefsRepository: UserPrefsRepository,
    private val mode: Int,
) {
    suspend fun execute(request: DashboardStory): Any? {
        return when (mode) {
            // Mode 0 passes only id, title and shared flag. Any other mode sends the whole story
            // to copyStory.
            0 -> {
                val storyId = request.id
                val repository = spaceRepository
                val title = request.name
                // The space is read on each call, so a change of current space between calls takes
                // effect at once.
                val space = userPrefsRepository.getCurrentSpace()
                val spaceId = space?.spaceId
                    ?: throw IllegalStateException("Current space is empty while renaming story!")
                repository.renameStory(storyId, title, spaceId, request.isShared)
            }

            else -> {
                val repository = spaceRepository
                val space = userPrefsRepository.getCurrentSpace()
                val spaceId = space?.spaceId
                    ?: throw IllegalStateException("Current space is empty while renaming story!")
                repository.copyStory(request, spaceId)
            }
        }
    }
}
