package unnamed;

/**
 * View model that opens stories by launching work in its view-model scope. Events are exposed to
 * observers through storyEvents.
 */
public final class StoryOpener extends BaseViewModel {
    public final CachedStoryRepository cacheManager;
    public final StoryWriter currentSpaceFlow;
    public final StoryRenamer currentStoryState;
    public final PreferencesRepository preferences;
    public final SpaceRepository spaceRepository;
    public final StoryStepRepository storyRepository;
    public final StoryWriter storyFlow;
    public final EventChannel storyChannel;
    public final StoryStepRepository userRepository;
    public final TaggedHolder dispatcher;
    public final StoryRenamer sessionState;
    public final Store analyticsTracker;
    public final CloneStoryUseCase cloneStoryUseCase;
    public final BindingIncludes navigator;
    public final ApplicationScope applicationScope;
    public final ReadOnlyEventFlow storyEvents;

    public StoryOpener(StoryStepRepository storyRepository, SpaceRepository spaceRepository, StoryWriter storyFlow, TaggedHolder dispatcher, StoryStepRepository userRepository, StoryRenamer sessionState, Store analyticsTracker, PreferencesRepository preferences, CloneStoryUseCase cloneStoryUseCase, CachedStoryRepository cacheManager, StoryWriter currentSpaceFlow, StoryRenamer currentStoryState, BindingIncludes navigator, ApplicationScope applicationScope) {
        // Only applicationScope is null-checked; the other dependencies are stored exactly as
        // given.
        NullChecks.checkNotNullParameter(applicationScope, "applicationScope");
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
        // storyEvents wraps this same channel, so readers see what is sent on storyChannel but
        // cannot send to it themselves.
        this.storyChannel = AuthFlowKt.Channel(7, null);
        this.storyEvents = new ReadOnlyEventFlow(this.storyChannel);
    }

    /**
     * Returns at once; the open runs later in a coroutine. An empty storyId is not rejected here.
     */
    public final void openStory(String storyId) {
        NullChecks.checkNotNullParameter(storyId, "storyId");
        CoroutineBuilders.launch(ViewModelScopes.getScope(this), null, null, new SelectionUpdater(this, storyId, null), 3);
    }
}
