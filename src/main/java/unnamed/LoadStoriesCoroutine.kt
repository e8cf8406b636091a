package unnamed

/**
 * Loads the stories of the current space: StoriesLoadedEvent with the stories that replace the
 * list's, or GetStoriesFailedEvent.
 */
suspend fun StoryOpener.loadStories() {
    val result = dispatcher.getStories()
    val stories = result.result
    if (result.success && stories != null) {
        storyChannel.send(StoriesLoadedEvent(stories, true))
    } else {
        storyChannel.send(GetStoriesFailedEvent)
    }
}
