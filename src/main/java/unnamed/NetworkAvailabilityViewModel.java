package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkAvailabilityViewModel extends BaseViewModel {
    public final LoginViewModelHolder connectivityMonitor;
    public final AtomicBoolean isStarted;
    public final EventChannel eventChannel;
    public final AuthFlowMapper eventFlow;
    public final IsNetworkAvailableUseCase isNetworkAvailableUseCase;

    public NetworkAvailabilityViewModel(IsNetworkAvailableUseCase isNetworkAvailableUseCase, LoginViewModelHolder connectivityMonitor) {
        super();
        // Only the use case is null-checked; connectivityMonitor may be null.
        Intrinsics.checkNotNullParameter(isNetworkAvailableUseCase, "isNetworkAvailableUseCase");
        this.isNetworkAvailableUseCase = isNetworkAvailableUseCase;
        this.connectivityMonitor = connectivityMonitor;
        // Starts false; AtomicBoolean lets a flip from false to true happen at most once across
        // threads.
        this.isStarted = new AtomicBoolean(false);
        EventChannel channel = Markers.create(6, null);
        this.eventChannel = channel;
        // eventFlow wraps the same channel instance held in eventChannel.
        this.eventFlow = new AuthFlowMapper(channel);
    }
}
