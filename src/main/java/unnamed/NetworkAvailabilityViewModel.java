package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkAvailabilityViewModel extends BaseViewModel {
    public final NetworkManager connectivityMonitor;
    public final AtomicBoolean isStarted;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final IsNetworkAvailableUseCase isNetworkAvailableUseCase;

    public NetworkAvailabilityViewModel(IsNetworkAvailableUseCase isNetworkAvailableUseCase, NetworkManager connectivityMonitor) {
        super();
        // Only the use case is null-checked; connectivityMonitor may be null.
        Intrinsics.checkNotNullParameter(isNetworkAvailableUseCase, "isNetworkAvailableUseCase");
        this.isNetworkAvailableUseCase = isNetworkAvailableUseCase;
        this.connectivityMonitor = connectivityMonitor;
        // Starts false; AtomicBoolean lets a flip from false to true happen at most once across
        // threads.
        this.isStarted = new AtomicBoolean(false);
        Channel channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.eventChannel = channel;
        // eventFlow wraps the same channel instance held in eventChannel.
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }

    /**
     * A result of the dashboards' loads: it is handed on to the screen once it is resumed, and
     * only while the network is there (offline the screen keeps what it shows).
     */
    public final void onDashboardAction(Object action) {
        if (this.isNetworkAvailableUseCase.invoke()) {
            DashboardCollectionsTasksKt.sendEvent(this.eventChannel, action);
        }
    }
}
