package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Watches, while the app is in use, whether an administrator signed the user out; if so the user
 * is told, signed out and sent to the app's first screen. The check runs while [wipeState] is
 * true (the home screen turns it on and off through [RemoteWipeHolder]).
 */
public final class RemoteWipeHandler {
    /**
     * How often the selected server is asked, in milliseconds.
     */
    public static final long POLL_INTERVAL_MS = 60_000L;

    public final SwitchingProvider shouldRemoteWipeUseCase;
    public final SwitchingProvider notifyRemoteWipePerformedUseCase;
    public final DialogController logoutAndPushToInitialScreenUseCase;
    public final TypedHolder2 wipeStateStore;
    public final RestrictionDefaults resourceResolver;
    public Job pendingJob;
    public final MutableStateFlow<Boolean> wipeState;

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
        this.wipeState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The remote-wipe check starts as soon as the handler is constructed; pendingJob stays
        // null until something assigns it.
        BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteWipeCheckTask(this));
    }
}
