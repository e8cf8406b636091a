/*
 * Writes story steps and new stories through StoryRepository and mirrors the outcome into the
 * shared StoryState. saveStep and saveStoryItem both call createStoryStepFromData. saveStep sets
 * currentStep to the given step whatever the result, while saveStoryItem changes the selection
 * only on success. createStory clears the state before the remote call and stores the story only
 * when the call succeeds with a non-null story.
 */
package unnamed

import java.util.Calendar
import unnamed.StoryStepRequest as GarrinixStoryStepBody

/**
 * Responsible for writing to the Story
 */
class StoryWriter(private val storyApi: StoryRepository, private val storyState: StoryState) {

    /**
     * Saves [step] to the story given by [GarrinixStoryStep.storyId] and selects it.
     */
    suspend fun saveStep(step: GarrinixStoryStep): CollectionsResult<GarrinixStoryStep> {

        val story = step.storyId
        val dashboard = step.dashboardId
        val bookmark = step.bookmarkId
        val dashboardName = step.name
        val collection = step.collectionId
        val comment = step.notes

        // The constructor takes its arguments in the order bookmark, dashboard, name, collection,
        // notes, so reordering them changes which field is sent where.
        val body = GarrinixStoryStepBody(bookmark, dashboard, dashboardName, collection, comment)

        // The step's own storyId and id are used, not the story held in storyState.
        val result = storyApi.createStoryStepFromData(story, step.id, body)

        // The selected position is kept.
        storyState.currentStep = step
        storyState.selectedStepIndex = storyState.selectedStepIndex

        return result
    }

    /**
     * Save an already existing step.
     */
    suspend fun saveStoryItem(body: GarrinixStoryStepBody, stepId: String, position: Int): CollectionsResult<GarrinixStoryStep> {
        // A null story throws.
        val currentStory = storyState.story ?: throw IllegalStateException("Current story is null in StoryWriter!")

        // Targets the story currently held in storyState, not one named by the body.
        val result = storyApi.createStoryStepFromData(currentStory.id, stepId, body)
        val resultStep = result.result

        // The selection changes only on success with a non-null step.
        if(result.success && resultStep != null) {
            storyState.currentStep = resultStep
            storyState.selectedStepIndex = position
        }

        return result
    }

    suspend fun createStory(name: String?, spaceId: String): CollectionsResult<DashboardStory> {
        var storyName = name
        val state = storyState
        // The state is cleared before the request, so a failed creation leaves no story, no
        // current step and an empty step list.
        state.selectedStepIndex = 0
        state.story = null
        state.currentStep = null
        state.steps = ArrayList()
        // Only a null name is replaced; an empty string is kept as given.
        if (storyName == null) {
            val calendar = Calendar.getInstance()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            val second = calendar.get(Calendar.SECOND)
            // The name is built from "My Story ", the hour and the minute via Outlines.builderOf,
            // with the second appended at the end.
            storyName = Outlines.builderOf("My Story ", hour, " ", " ", minute).append(second).toString()
        }
        val result = storyApi.createStory(storyName, spaceId)
        // On failure or a null result, state.story stays null from the reset above.
        if (result.success) {
            val story = result.result
            if (story != null) {
                storyState.story = story
            }
        }
        // The result is returned whether it succeeded or not, so callers must check success
        // themselves.
        return result
    }
}
