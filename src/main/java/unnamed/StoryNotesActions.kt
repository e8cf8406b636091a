package unnamed

/**
 * Turns the shared story view model's answer to a notes save into the notes screen's state.
 */
suspend fun ClosableChannelState.onStoryAction(event: ItemEvent) {
    when (event) {
        is OnStoryStepRenamed -> channel.send(ClosableChannelState.SuccessState(event.storyStep))
        is StoryStepRenameFailed ->
            channel.send(ClosableChannelState.ErrorState("The notes of step ${event.storyStep.id} were not saved", 0))
        else -> {}
    }
}
