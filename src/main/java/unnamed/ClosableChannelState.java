package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds a closed flag, an event channel, and a flow built over that same channel.
 */
public final class ClosableChannelState extends BaseViewModel {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final Channel<Object> channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow<Object> flow = FlowKt.receiveAsFlow(channel);

    /**
     * The step was saved; item is the step as the server returned it.
     */
    public static final class SuccessState {
        public final GarrinixStoryStep item;

        public SuccessState(GarrinixStoryStep item) {
            this.item = item;
        }
    }

    /**
     * The step could not be saved.
     */
    public static final class ErrorState {
        public final String message;
        public final int numOfRetries;

        public ErrorState(String message, int numOfRetries) {
            this.message = message;
            this.numOfRetries = numOfRetries;
        }
    }

    /**
     * The save is tried again; lastItemId is the step's id.
     */
    public static final class RetryState {
        public final int numOfRetries;
        public final String lastItemId;

        public RetryState(int numOfRetries, String lastItemId) {
            this.numOfRetries = numOfRetries;
            this.lastItemId = lastItemId;
        }
    }
}
