/*
 * Copies a story into the user's current space. It loads the source steps, creates a story named
 * "Clone of " plus the original name, and copies each step that has a dashboard id. Any failed
 * repository call returns an unsuccessful result carrying that call's error. A step failure stops
 * the loop but does not delete the new story or the steps already copied.
 */
package unnamed

import android.text.TextUtils
import unnamed.DashboardStory as Story
import unnamed.GarrinixStoryStep as StoryStep

class CloneStoryUseCase(
    private val storyRepository: StoryRepository,
    private val userPrefsRepository: UserPrefsRepository,
    private val storyStepRepository: StoryStepRepository,
) {
    suspend fun cloneStory(story: Story): CollectionsResult<StoryCloneResult> {
        // Throws IllegalStateException when there is no current space, before anything is loaded
        // or created.
        val spaceId = userPrefsRepository.getCurrentSpace()?.spaceId ?: error("Trying to clone story with current space id null!")
        val title = "Clone of " + story.name
        val storySteps = storyStepRepository.loadStorySteps(story.id)
        val stepsResult = storySteps.first
        return if (!stepsResult.success) {
            CollectionsResult(null, false, stepsResult.error)
        } else {
            // A successful load with a null result is treated as an empty list, so the clone has
            // no steps.
            val steps = (stepsResult.result as List<*>?) ?: emptyList<StoryStep>()
            val newStory = storyRepository.createStory(title, spaceId)
            if (!newStory.success) {
                CollectionsResult(null, false, newStory.error)
            } else {
                // A successful call that returns no story is still reported as a failure.
                val story1 = newStory.result ?: return CollectionsResult(null, false, newStory.error)
                val clonedSteps: MutableList<StoryStep> = ArrayList<StoryStep>()
                for (step in steps) {
                    // An element that is not a StoryStep throws ClassCastException.
                    step as StoryStep
                    // Steps without a source are not copied
                    if (TextUtils.isEmpty(step.dashboardId)) {
                        continue
                    }
                    // Each copy is attached to the new story's id, not the source story's.
                    val sharedStep = storyRepository.updateStoryStep(
                        step.bookmarkId,
                        step.dashboardId ?: throw IllegalArgumentException("Required value was null."),
                        step.name,
                        step.collectionId,
                        step.notes,
                        story1.id
                    )
                    val clonedStep = sharedStep
                    val addedStep = clonedStep.result
                    if (clonedStep.success && addedStep != null) {
                        clonedSteps.add(addedStep)
                    } else {
                        return CollectionsResult(null, false, clonedStep.error)
                    }
                }
                // Steps without a source show private dashboards, so the copy lacks them.
                val saveResult = clonedSteps.size < steps.size
                // The result carries the original story's creator, not the new story's.
                return CollectionsResult(StoryCloneResult(story.owner, saveResult), true, null)
            }
        }
    }
}
