package unnamed

class CloneStoryUseCase(
    private val storyRepository: StoryRepository,
    private val userPrefsRepository: ApiService,
    private val storyStepRepository: StoryStepRepository,
    private val sharingRepository: ShareRepository,
    private val storySaver: StorySaver
) {
    suspend fun cloneStory(story: Story): CollectionsResult {
        // Throws IllegalStateException if the prefs or the current space id are null.
        val spaceId = userPrefsRepository.getUserPrefs()?.currentSpaceId ?: error("Trying to clone story with current space id null!")
        val title = FormatUtil.concat("Clone of ", story.title)
        val storySteps = storyStepRepository.getSteps(story.id)
        val stepsResult = storySteps.first as CollectionsResult
        // A failed step fetch returns before any story is created.
        return if (!stepsResult.isSuccess) {
            CollectionsResult(null, false, stepsResult.error)
        } else {
            val steps = (stepsResult.data as List<*>?) ?: emptyList<StoryStep>()
            val newStory = storyRepository.createStory(title, spaceId)
            if (!newStory.isSuccess) {
                CollectionsResult(null, false, newStory.error)
            } else {
                // A success with null data is still reported as a failure, carrying the create
                // error.
                val story1 = newStory.data as Story? ?: return CollectionsResult(null, false, newStory.error)
                val clonedSteps: MutableList<StoryStep> = ArrayList<StoryStep>()
                // Steps are shared one at a time. The first failure returns at once, and the new
                // story and any steps already shared are left in place.
                for (step in steps) {
                    step as StoryStep
                    // Steps without a source are not copied
                    if (TextChecks.isEmpty(step.sourceId)) {
                        continue
                    }
                    val sharedStep = sharingRepository.shareStoryStep(
                        step.stepType,
                        step.sourceId ?: throw IllegalArgumentException("Required value was null."),
                        step.label,
                        step.details,
                        step.content,
                        story1.id
                    )
                    val clonedStep = sharedStep as CollectionsResult
                    val addedStep = clonedStep.data as StoryStep?
                    if (clonedStep.isSuccess && addedStep != null) {
                        clonedSteps.add(addedStep)
                    } else {
                        return CollectionsResult(null, false, clonedStep.error)
                    }
                }
                // Saving only runs after every sourced step was shared.
                val saveResult = storySaver.save(clonedSteps)
                // The result carries the original story's reference, not the new story's.
                return CollectionsResult(ApiError(story.reference, saveResult), true, null)
            }
        }
    }
}
