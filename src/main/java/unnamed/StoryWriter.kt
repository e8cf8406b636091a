package unnamed

/**
 * Responsible for writing to the Story
 */
class StoryWriter(private val storyApi: StoryRepository, private val storyState: StoryState) {

    /**
     * Saves [step] to the story given by [GarrinixStoryStep.storyId] and selects it.
     */
    suspend fun saveStep(step: GarrinixStoryStep): CollectionsResult<GarrinixStoryStep> {

        val story = step.storyId
        val dashboard = step.dashboard
        val bookmark = step.bookmark
        val dashboardName = step.dashboardName
        val bookmarkName = step.bookmarkName
        val comment = step.comment

        val body = GarrinixStoryStepBody(dashboard, bookmark, dashboardName, bookmarkName, comment)

        // The selected step changes whatever the result is.
        val result = storyApi.updateStoryStep(story, step.id, body)

        // The current bookmark is kept.
        storyState.selectedStep = step
        storyState.bookmarkId = storyState.bookmarkId

        return result
    }

    /**
     * Save an already existing step.
     */
    suspend fun saveStoryItem(body: GarrinixStoryStepBody, stepId: String, bookmarkId: Int): CollectionsResult<GarrinixStoryStep> {
        // The story must be loaded before currentStory is read. A null story throws.
        storyState.ensureLoaded()
        val currentStory = storyState.currentStory ?: throw IllegalStateException("Current story is null in StoryWriter!")

        val result = storyApi.updateStoryStep(currentStory.story, stepId, body)
        val resultStep = result.value

        // Selection and bookmark change only on success with a non-null step.
        if(result.success && resultStep != null) {
            storyState.selectedStep = resultStep
            storyState.bookmarkId = bookmarkId
        }

        return result
    }
}
