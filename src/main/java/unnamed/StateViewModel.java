/*
 * Exposes an unbounded channel of state values as a Flow. Because it uses receiveAsFlow, each
 * value sent reaches only one collector, and senders never suspend for lack of space.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StateViewModel extends BaseViewModel {
    public final Channel state = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final Flow stateFlow = FlowKt.receiveAsFlow(this.state);
}
