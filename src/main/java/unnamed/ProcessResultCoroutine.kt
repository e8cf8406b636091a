package unnamed

class ProcessResultCoroutine(private val source: StoryOpener, private val item: DashboardStory) {
    suspend fun run() {
        val result = source.storyRepository.process(item)

        // Success with data sends Latest; anything else sends None with the original item.
        if (result.isSuccess && result.data != null) {
            source.storyChannel.send(EventChannelLatest.Latest(result.data as DashboardStory))
        } else {
            source.storyChannel.send(EventChannelNone(item))
        }
    }
}
