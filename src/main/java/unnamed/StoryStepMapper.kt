package unnamed

import com.garrinix.android.stories.data.model.GarrinixStoryStepData

/**
 * Maps the stories API's step to the step the screens show.
 */
object StoryStepMapper {
    fun toGarrinixStoryStep(step: GarrinixStoryStepData): GarrinixStoryStep =
        GarrinixStoryStep(
            step.id,
            step.bookmarkId,
            step.order,
            step.dashboardId,
            step.name,
            step.collectionId,
            step.storyId,
            step.notes,
        )
}
