/*
 * Drives the dashboard collections screen. loadDashboards starts a LoadCollectionsTask in the view
 * model's own scope, and that task receives this view model, which holds the two use-case
 * providers. Screens follow loadResults for state and eventsFlow for one-off events.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import javax.inject.Provider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DashboardCollectionsViewModel extends BaseViewModel {
    public final Provider loadCollectionsProvider;

    public final Provider cachedCollectionsProvider;

    public final Channel events;

    public final Flow eventsFlow;

    /**
     * The outcome of the last load (a DashboardLoadResult), null before the first; the screens that
     * show the collections follow it.
     */
    public final MutableStateFlow loadResults = StateFlowKt.MutableStateFlow(null);

    public DashboardCollectionsViewModel(Provider loadDashboardCollectionsUseCaseProvider, Provider getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider) {
        Intrinsics.checkNotNullParameter(loadDashboardCollectionsUseCaseProvider, "loadAcmeDashboardCollectionsUseCaseProvider");
        Intrinsics.checkNotNullParameter(getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider, "getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider");
        this.loadCollectionsProvider = loadDashboardCollectionsUseCaseProvider;
        this.cachedCollectionsProvider = getCachedDashboardCollectionsForCurrentSpaceUseCaseProvider;
        // With UNLIMITED capacity a send never waits, so the SUSPEND overflow policy never comes
        // into play.
        this.events = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each event to a single collector. Events sent while nothing is
        // collecting stay buffered until a collector arrives.
        this.eventsFlow = FlowKt.receiveAsFlow(this.events);
    }

    public final void loadDashboards() {
        // Each call starts a separate task. viewModelScope cancels it when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCollectionsTask(this, null));
    }
}
