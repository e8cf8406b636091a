package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The story writer fragment's view model: it passes the shared story view model's events on to the
 * writer, which handles them while it is shown.
 */
class StoryWriterSharedModel : BaseViewModel() {
    /** True once the shared events are being forwarded. */
    val collecting = AtomicBoolean(false)

    private val channel = Channel<ItemEvent>(Channel.BUFFERED)

    val uiState: Flow<ItemEvent> = channel.receiveAsFlow()

    suspend fun onStoryAction(event: ItemEvent) {
        channel.send(event)
    }
}
