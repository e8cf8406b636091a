package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a closed flag, an event channel, and a flow built over that same channel.
 */
public final class ClosableChannelState extends BaseViewModel {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final EventChannel channel = Markers.createChannel(6, null);
    public final AuthFlowMapper flow = new AuthFlowMapper(channel);
}
