package unnamed

import com.garrinix.android.stories.data.model.GarrinixStoryData

/**
 * Maps the stories API's story to the story the screens show.
 */
object StoryMapper {
    fun toDashboardStory(story: GarrinixStoryData): DashboardStory =
        DashboardStory(
            story.id,
            story.name,
            story.description,
            story.spaceId,
            story.isShared,
            story.owner,
            story.ownerName,
            story.lastModified,
        )
}
