/*
 * Exposes one unbounded coroutine channel under two field names, so both fields send to and
 * receive from the same queue.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CameraStateHolder2 extends BaseViewModel{
    public final Channel stateFlow = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);

    public final Channel currentStateFlow = stateFlow;

}
