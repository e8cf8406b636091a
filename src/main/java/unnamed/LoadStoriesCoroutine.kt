package unnamed

/**
 * Loads the stories of the current space: StoriesLoadedEvent with the stories that replace the
 * list's, or GetStoriesFailedEvent.
 */
suspend fun StoryOpener.loadStories() {
    val result = dispatcher.getStories()
    val stories = result.result
    if (result.success && stories != null) {
        storyChannel.emit(StoriesLoadedEvent(stories, true))
    } else {
        storyChannel.emit(GetStoriesFailedEvent)
    }
}
