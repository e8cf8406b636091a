package unnamed

class ResultEventContinuation(
    private val controller: StoryOpener,
    private val name: String,
    private val value: String,
) {
    suspend operator fun invoke() {
        val value = value
        // Emits exactly one of SaveSucceeded or SaveFailed, carrying the story id and the step id.
        val result = controller.userRepository.removeCachedStep(name, value).success
        val storyChannel = controller.storyChannel
        if (result) {
            storyChannel.emit(SaveSucceeded(name, value))
        } else {
            storyChannel.emit(SaveFailed(name, value))
        }
    }
}
