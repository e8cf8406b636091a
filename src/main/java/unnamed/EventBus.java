/*
 * Creates a rendezvous channel (capacity 0, so a sender suspends until a receiver takes the
 * element) and exposes it through receiveAsFlow, so each element goes to one collector.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EventBus {

    public final Channel channel;
    public final Flow flow;

    public EventBus() {
        Channel c = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.channel = c;
        this.flow = FlowKt.receiveAsFlow(c);
    }
}
