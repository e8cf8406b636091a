/*
 * View model holding two buffered channels, each exposed as a flow through receiveAsFlow. It also
 * holds a list, a set, two atomic flags, a story, an index and a label. onLoadStarted pushes a
 * load-started event into the first channel, and collectors of firstFlow receive it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelState extends BaseViewModel {
    public final Flow<Object> firstFlow;
    public final Channel<Object> firstChannel;
    public final Flow<Object> secondFlow;
    public final AtomicBoolean secondFlag;
    public final Channel<Object> secondChannel;
    public final ArrayList items;
    public final HashSet seen;
    public final AtomicBoolean firstFlag;
    public DashboardStory story;
    public int index;
    public String label;
    public final ChannelScope scope;

    public ChannelState(ChannelScope scope) {
        this.scope = scope;
        ArrayList items = new ArrayList();
        this.items = items;
        HashSet seen = new HashSet();
        this.seen = seen;
        this.firstFlag = new AtomicBoolean(false);
        // BUFFERED capacity with SUSPEND overflow means senders wait when the buffer is full
        // rather than dropping events.
        Channel<Object> first = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.firstChannel = first;
        // receiveAsFlow lets the flow be collected more than once, but each event goes to only one
        // collector.
        this.firstFlow = FlowKt.receiveAsFlow(first);
        this.secondFlag = new AtomicBoolean(false);
        Channel<Object> second = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.secondChannel = second;
        this.secondFlow = FlowKt.receiveAsFlow(second);
    }

    /**
     * The page of the step shown started loading: the story teller shows its loading state (the
     * web view's finish and error callbacks clear it).
     */
    public final void onLoadStarted() {
        // trySendBlocking blocks the calling thread while the buffer is full, so a caller on the
        // main thread can stall until a collector drains the channel.
        ChannelsKt.trySendBlocking(this.firstChannel, StoryStepLoadStarted.INSTANCE);
    }
}
