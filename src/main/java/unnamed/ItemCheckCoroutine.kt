package unnamed

suspend fun StoryOpener.itemCheck(storyId: String) {
    val result = preferences.storyRepository.deleteStory(storyId)
    // Success with non-null data sends StoryDeletedEvent; anything else sends StoryDeleteFailedEvent.
    if (result.success && result.result != null) {
        storyChannel.emit(StoryDeletedEvent(storyId))
    } else {
        storyChannel.emit(StoryDeleteFailedEvent(storyId))
    }
}
