package unnamed;

public final class RemoteWipeHandler {
    public final SwitchingProvider shouldRemoteWipeUseCase;
    public final SwitchingProvider notifyRemoteWipePerformedUseCase;
    public final DialogController logoutAndPushToInitialScreenUseCase;
    public final TypedHolder2 wipeStateStore;
    public final RestrictionDefaults resourceResolver;
    public ActiveJob pendingJob;
    public final EventChannel wipeState;

    /**
     * wipeStateStore is the only dependency not checked for null, so it may arrive as null.
     */
    public RemoteWipeHandler(ApplicationScope applicationScope, SwitchingProvider shouldRemoteWipeUseCase, SwitchingProvider notifyRemoteWipePerformedUseCase, DialogController logoutAndPushToInitialScreenUseCase, TypedHolder2 wipeStateStore, RestrictionDefaults resourceResolver) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(shouldRemoteWipeUseCase, "shouldRemoteWipeUseCase");
        Intrinsics.checkNotNullParameter(notifyRemoteWipePerformedUseCase, "notifyRemoteWipePerformedUseCase");
        Intrinsics.checkNotNullParameter(logoutAndPushToInitialScreenUseCase, "logoutAndPushToInitialScreenUseCase");
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        // Every field is assigned before the launch below, because the task receives this handler
        // and may start running at once.
        this.shouldRemoteWipeUseCase = shouldRemoteWipeUseCase;
        this.notifyRemoteWipePerformedUseCase = notifyRemoteWipePerformedUseCase;
        this.logoutAndPushToInitialScreenUseCase = logoutAndPushToInitialScreenUseCase;
        this.wipeStateStore = wipeStateStore;
        this.resourceResolver = resourceResolver;
        // Created before the task is launched so the task never sees it unset.
        this.wipeState = Markers.create(7, null);
        // The remote-wipe check starts as soon as the handler is constructed; pendingJob stays
        // null until something assigns it.
        CoroutineLauncher.launch(applicationScope, null, null, new RemoteWipeCheckTask(this, null), 3);
    }
}
