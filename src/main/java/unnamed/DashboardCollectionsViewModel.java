package unnamed;

public final class DashboardCollectionsViewModel extends BaseViewModel {
    public final SwitchingProvider loadCollectionsProvider;

    public final SwitchingFactory cachedCollectionsProvider;

    public final EventChannel events;

    public final AuthFlowMapper eventsFlow;

    public DashboardCollectionsViewModel(SwitchingProvider loadDashboardCollectionsUseCaseProvider, SwitchingFactory getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider) {
        Intrinsics.h(loadDashboardCollectionsUseCaseProvider, "loadAcmeDashboardCollectionsUseCaseProvider");
        Intrinsics.h(getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider, "getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider");
        this.loadCollectionsProvider = loadDashboardCollectionsUseCaseProvider;
        this.cachedCollectionsProvider = getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider;
        // eventsFlow wraps events, so events must be assigned first.
        this.events = Markers.b(7, null);
        this.eventsFlow = new AuthFlowMapper(this.events);
    }

    /**
     * Each call launches another LoadCollectionsTask. Nothing here cancels or merges one already
     * running.
     */
    public final void loadDashboards() {
        CoroutineLauncher.c(ViewModelScopes.a(this), null, null, new LoadCollectionsTask(this, null), 3);
    }
}
