/*
 * A view model that holds a set of story, space and user collaborators and exposes a read-only
 * stream of ItemEvent values. openStory starts a coroutine in the view model scope that runs
 * SelectionUpdater for the given story id, so the call returns before that work finishes. Events
 * emitted on storyChannel reach collectors of storyEvents.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StoryOpener extends BaseViewModel {
    public final StoryDiskCacheManager cacheManager;
    public final StoryWriter currentSpaceFlow;
    public final StoryRenamer currentStoryState;
    public final StoryStepRepository preferences;
    public final UserPrefsRepository spaceRepository;
    public final StoryStepRepository storyRepository;
    public final StoryWriter storyFlow;
    public final MutableSharedFlow<ItemEvent> storyChannel;
    public final StoryStepRepository userRepository;
    public final StoryRepository dispatcher;
    public final StoryRenamer sessionState;
    public final StoryRepository analyticsTracker;
    public final CloneStoryUseCase cloneStoryUseCase;
    public final StoryStepRepository navigator;
    public final ApplicationScope applicationScope;
    public final SharedFlow<ItemEvent> storyEvents;

    public StoryOpener(StoryStepRepository storyRepository, UserPrefsRepository spaceRepository, StoryWriter storyFlow, StoryRepository dispatcher, StoryStepRepository userRepository, StoryRenamer sessionState, StoryRepository analyticsTracker, StoryStepRepository preferences, CloneStoryUseCase cloneStoryUseCase, StoryDiskCacheManager cacheManager, StoryWriter currentSpaceFlow, StoryRenamer currentStoryState, StoryStepRepository navigator, ApplicationScope applicationScope) {
        // Only applicationScope is null-checked here; the other collaborators are stored as given.
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        this.storyRepository = storyRepository;
        this.spaceRepository = spaceRepository;
        this.storyFlow = storyFlow;
        this.dispatcher = dispatcher;
        this.userRepository = userRepository;
        this.sessionState = sessionState;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.cloneStoryUseCase = cloneStoryUseCase;
        this.cacheManager = cacheManager;
        this.currentSpaceFlow = currentSpaceFlow;
        this.currentStoryState = currentStoryState;
        this.navigator = navigator;
        this.applicationScope = applicationScope;
        // storyEvents wraps this same flow, so readers see what is emitted on storyChannel but
        // cannot emit to it themselves.
        this.storyChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // With no replay and no extra buffer, an emit suspends until every current collector has
        // received the value. A value emitted while nobody is collecting is dropped, so late
        // collectors see none of the earlier events.
        this.storyEvents = FlowKt.asSharedFlow(this.storyChannel);
    }

    public final void openStory(String storyId) {
        Intrinsics.checkNotNullParameter(storyId, "storyId");
        // launch with CoroutineStart.DEFAULT schedules the work at once on the view model scope,
        // so it is cancelled when the view model is cleared. Exceptions from SelectionUpdater are
        // not caught here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelectionUpdater(this, storyId).invoke(continuation));
    }
}
