/*
 * Holds state for the dashboard collections screen. It keeps the loader it reads collections with,
 * the space entity, and two buffered channels, each exposed as a flow for results that are
 * delivered once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DashboardCollectionsViewModel2 extends BaseViewModel {
    public final DashboardCollectionLoader cachedDashboardCollectionsUseCase;
    public final PopupHelper spaceEntity;
    /**
     * Uses the default buffer with SUSPEND overflow, so once the buffer is full, senders wait
     * instead of dropping items. receiveAsFlow gives each item to one collector only.
     */
    public final Channel<Object> dashboardChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow<Object> dashboardFlow = FlowKt.receiveAsFlow(this.dashboardChannel);
    /**
     * Starts false.
     */
    public final AtomicBoolean refreshInFlight = new AtomicBoolean(false);
    public final Channel<Object> collectionsChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow<Object> collectionsFlow = FlowKt.receiveAsFlow(this.collectionsChannel);

    public DashboardCollectionsViewModel2(DashboardCollectionLoader getCachedDashboardCollectionsForCurrentSpaceUseCase, PopupHelper spaceEntity) {
        super();
        // Only the loader is checked for null; spaceEntity may be null.
        Intrinsics.checkNotNullParameter(getCachedDashboardCollectionsForCurrentSpaceUseCase, "getCachedDashboardCollectionsForCurrentSpaceUseCase");
        this.cachedDashboardCollectionsUseCase = getCachedDashboardCollectionsForCurrentSpaceUseCase;
        this.spaceEntity = spaceEntity;
    }
}
