package unnamed

suspend fun StoryOpener.itemCheck(storyId: String) {
    val result = preferences.storyRepository.deleteStory(storyId)
    // Success with non-null data sends StoryOpened; anything else sends StoryOpenFailed.
    if (result.isSuccess && result.data != null) {
        storyChannel.send(StoryOpened(storyId))
    } else {
        storyChannel.send(StoryOpenFailed(storyId))
    }
}
