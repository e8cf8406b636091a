package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventMapper(private val owner: ChannelState, private val kind: Int) : FlowCollector<Any?> {

    suspend fun handleEvent(event: ItemEvent) {
        val channel = owner.sendChannel
        when (event) {
            is StoryStepsLoaded -> {
                val storyId = event.storyId
                val updatedSteps = owner.scope.applySeen(event.storySteps, owner.seen)
                ChannelSender.send(
                    channel,
                    StoryStepsLoaded(storyId, updatedSteps, event.fromCache)
                )
            }
            else -> ChannelSender.send(channel, event)
        }
    }

    override suspend fun emit(input: Any?) {
        when (kind) {
            0 -> ChannelSender.send(owner.receiveChannel, input as QueuedRequest)
            else -> handleEvent(input as ItemEvent)
        }
    }
}
