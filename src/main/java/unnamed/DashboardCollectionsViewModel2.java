package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * View model with two event channels, each exposed through its own AuthFlowMapper.
 */
public final class DashboardCollectionsViewModel2 extends BaseViewModel {
    public final DashboardCollectionLoader cachedDashboardCollectionsUseCase;
    public final PopupHelper spaceEntity;
    public final EventChannel dashboardChannel = Markers.createChannel(6, null);
    public final AuthFlowMapper dashboardFlow = new AuthFlowMapper(this.dashboardChannel);
    /**
     * Starts false, meaning no refresh is running.
     */
    public final AtomicBoolean refreshInFlight = new AtomicBoolean(false);
    public final EventChannel collectionsChannel = Markers.createChannel(6, null);
    public final AuthFlowMapper collectionsFlow = new AuthFlowMapper(this.collectionsChannel);

    public DashboardCollectionsViewModel2(DashboardCollectionLoader getCachedDashboardCollectionsForCurrentSpaceUseCase, PopupHelper spaceEntity) {
        super();
        // Only the use case is null-checked here. spaceEntity is stored without a check.
        NullChecks.checkParameter(getCachedDashboardCollectionsForCurrentSpaceUseCase, "getCachedDashboardCollectionsForCurrentSpaceUseCase");
        this.cachedDashboardCollectionsUseCase = getCachedDashboardCollectionsForCurrentSpaceUseCase;
        this.spaceEntity = spaceEntity;
    }
}
