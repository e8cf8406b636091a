package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The story list's view model: it passes the shared story view model's events on to the list,
 * which collects them while it is shown.
 */
class StoryActionViewModel : BaseViewModel() {
    /** True once the shared events are being forwarded. */
    val started = AtomicBoolean(false)

    private val channel = Channel<ItemEvent>(Channel.BUFFERED)

    val events: Flow<ItemEvent> = channel.receiveAsFlow()

    suspend fun handleSharedAction(event: ItemEvent) {
        channel.send(event)
    }
}
