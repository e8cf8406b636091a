/*
 * Routes collected values into the owner's channels by kind: kind 0 sends each value unchanged to
 * the second channel, and any other kind treats it as an ItemEvent bound for the first channel.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventMapper(private val owner: ChannelState, private val kind: Int) : FlowCollector<Any?> {

    suspend fun handleEvent(event: ItemEvent) {
        val channel = owner.firstChannel
        when (event) {
            is StoryStepsLoaded -> {
                val storyId = event.storyId
                // The steps pass through applySeen with the owner's seen value, while storyId and
                // fromCache are copied unchanged into the new event.
                val updatedSteps = owner.scope.applySeen(event.storySteps, owner.seen)
                channel.send(
                    StoryStepsLoaded(storyId, updatedSteps, event.fromCache)
                )
            }
            else -> channel.send(event)
        }
    }

    override suspend fun emit(input: Any?) {
        when (kind) {
            0 -> owner.secondChannel.send(input as Any)
            else -> handleEvent(input as ItemEvent)
        }
    }
}
