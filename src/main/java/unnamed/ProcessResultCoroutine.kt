package unnamed

class ProcessResultCoroutine(private val source: StoryOpener, private val item: DashboardStory) {
    suspend fun run() {
        val result = source.sessionState.execute(item) as CollectionsResult<*>

        // Success with data sends the renamed story; anything else sends the failure with the original item.
        if (result.success && result.result != null) {
            source.storyChannel.emit(StoryRenamedEvent(result.result as DashboardStory))
        } else {
            source.storyChannel.emit(StoryRenameFailedEvent(item))
        }
    }
}
