/*
 * Builds and holds one dependency graph, then offers builder methods that assemble objects from
 * it. The constructor creates one Provider2 or SwitchingFactory for each integer from 0 to 98.
 * Each one is handed the shared AppComponent2 and this graph, and is stored in a public final
 * field. The four static create methods call get() on some of those fields and on providers held
 * by the AppComponent2. They mix the results with plain component values and a few objects made
 * inline, and each call returns a new top-level object. createCollectionsViewModel does the same
 * with a single graph provider.
 */
package unnamed;

public final class DependencyGraph implements GraphComponent, GraphFactorySource {
    /**
     * Shared component whose providers and plain fields (stateConfig, loginSettings) feed each of
     * the static builders below, alongside this graph's own providers.
     */
    public final AppComponent2 appComponent;
    public final PreferenceStore preferenceStore;
    /**
     * The fields take two forms: Provider2, made by ProviderUtils.create or ZE1.a, and
     * SwitchingFactory, built directly. The number in each name is the index that provider was
     * created with.
     */
    public final Provider2 provider2;
    public final Provider2 provider1;
    public final SwitchingFactory factory0;
    public final Provider2 provider4;
    public final SwitchingFactory factory3;
    public final Provider2 provider6;
    public final SwitchingFactory factory5;
    public final SwitchingFactory factory7;
    public final Provider2 provider10;
    public final Provider2 provider9;
    public final SwitchingFactory factory8;
    public final SwitchingFactory factory12;
    public final SwitchingFactory factory13;
    public final Provider2 provider14;
    public final SwitchingFactory factory11;
    public final Provider2 provider16;
    public final Provider2 provider18;
    public final Provider2 provider19;
    public final Provider2 provider17;
    public final Provider2 provider21;
    public final Provider2 provider20;
    public final Provider2 provider22;
    public final Provider2 provider23;
    public final SwitchingFactory factory15;
    public final Provider2 provider25;
    public final SwitchingFactory factory24;
    public final Provider2 provider27;
    public final SwitchingFactory factory26;
    public final Provider2 provider29;
    public final SwitchingFactory factory28;
    public final Provider2 provider31;
    public final SwitchingFactory factory30;
    public final SwitchingFactory factory32;
    public final Provider2 provider35;
    public final Provider2 provider34;
    public final SwitchingFactory factory33;
    public final Provider2 provider37;
    public final Provider2 provider38;
    public final Provider2 provider39;
    public final Provider2 provider40;
    public final Provider2 provider41;
    public final Provider2 provider42;
    public final SwitchingFactory factory36;
    public final Provider2 provider44;
    public final SwitchingFactory factory43;
    public final SwitchingFactory factory45;
    public final SwitchingFactory factory47;
    public final SwitchingFactory factory46;
    public final SwitchingFactory factory48;
    public final Provider2 provider50;
    public final Provider2 provider51;
    public final Provider2 provider52;
    public final Provider2 provider53;
    public final Provider2 provider55;
    public final Provider2 provider54;
    public final Provider2 provider56;
    public final Provider2 provider57;
    public final SwitchingFactory factory49;
    public final SwitchingFactory factory58;
    public final SwitchingFactory factory59;
    public final SwitchingFactory factory60;
    public final SwitchingFactory factory61;
    public final SwitchingFactory factory62;
    public final SwitchingFactory factory63;
    public final Provider2 provider65;
    public final Provider2 provider66;
    public final SwitchingFactory factory68;
    public final SwitchingFactory factory69;
    public final Provider2 provider67;
    public final SwitchingFactory factory64;
    public final SwitchingFactory factory70;
    public final SwitchingFactory factory71;
    public final SwitchingFactory factory72;
    public final SwitchingFactory factory73;
    public final SwitchingFactory factory74;
    public final Provider2 provider76;
    public final SwitchingFactory factory75;
    public final SwitchingFactory factory77;
    public final SwitchingFactory factory78;
    public final SwitchingFactory factory79;
    public final SwitchingFactory factory80;
    public final SwitchingFactory factory81;
    public final Provider2 provider83;
    public final Provider2 provider84;
    public final Provider2 provider85;
    public final Provider2 provider86;
    public final Provider2 provider87;
    public final Provider2 provider88;
    public final Provider2 provider89;
    public final Provider2 provider90;
    public final SwitchingFactory factory82;
    public final SwitchingFactory factory91;
    public final SwitchingFactory factory92;
    public final SwitchingFactory factory93;
    public final SwitchingFactory factory94;
    public final SwitchingFactory factory95;
    public final SwitchingFactory factory96;
    public final SwitchingFactory factory97;
    public final Provider2 provider98;

    /**
     * Each provider receives this graph before the constructor has finished. A provider that read
     * another graph field while being created would see null for every field assigned after it, so
     * reordering these lines changes which fields are already set at each step.
     */
    public DependencyGraph(final AppComponent2 appComponent, final AppModule module, final PreferenceStore preferenceStore) {
        this.appComponent = appComponent;
        this.preferenceStore = preferenceStore;
        // The index matches the number in the field name (provider2 gets 2, factory0 gets 0), and
        // each index from 0 to 98 is used exactly once across the fields. Keep name and index in
        // step when adding an entry.
        this.provider2 = ProviderUtils.create(appComponent, this, 2);
        this.provider1 = ProviderUtils.create(appComponent, this, 1);
        // Every SwitchingFactory built in this constructor gets 2 as its fourth argument; only the
        // third argument, the index, varies.
        this.factory0 = new SwitchingFactory(appComponent, this, 0, 2);
        this.provider4 = ProviderUtils.create(appComponent, this, 4);
        this.factory3 = new SwitchingFactory(appComponent, this, 3, 2);
        this.provider6 = ProviderUtils.create(appComponent, this, 6);
        this.factory5 = new SwitchingFactory(appComponent, this, 5, 2);
        this.factory7 = new SwitchingFactory(appComponent, this, 7, 2);
        this.provider10 = ProviderUtils.create(appComponent, this, 10);
        this.provider9 = ProviderUtils.create(appComponent, this, 9);
        this.factory8 = new SwitchingFactory(appComponent, this, 8, 2);
        this.factory12 = new SwitchingFactory(appComponent, this, 12, 2);
        this.factory13 = new SwitchingFactory(appComponent, this, 13, 2);
        this.provider14 = ProviderUtils.create(appComponent, this, 14);
        this.factory11 = new SwitchingFactory(appComponent, this, 11, 2);
        this.provider16 = ProviderUtils.create(appComponent, this, 16);
        this.provider18 = ProviderUtils.create(appComponent, this, 18);
        this.provider19 = ProviderUtils.create(appComponent, this, 19);
        this.provider17 = ProviderUtils.create(appComponent, this, 17);
        this.provider21 = ProviderUtils.create(appComponent, this, 21);
        this.provider20 = ProviderUtils.create(appComponent, this, 20);
        this.provider22 = ProviderUtils.create(appComponent, this, 22);
        this.provider23 = ProviderUtils.create(appComponent, this, 23);
        this.factory15 = new SwitchingFactory(appComponent, this, 15, 2);
        this.provider25 = ProviderUtils.create(appComponent, this, 25);
        this.factory24 = new SwitchingFactory(appComponent, this, 24, 2);
        // From here on, some SwitchingFactory instances are passed to ZE1.a and kept as Provider2,
        // while others stay as bare SwitchingFactory fields. Each field's declared type must match
        // the form assigned to it.
        this.provider27 = ZE1.a(new SwitchingFactory(appComponent, this, 27, 2));
        this.factory26 = new SwitchingFactory(appComponent, this, 26, 2);
        this.provider29 = ZE1.a(new SwitchingFactory(appComponent, this, 29, 2));
        this.factory28 = new SwitchingFactory(appComponent, this, 28, 2);
        this.provider31 = ZE1.a(new SwitchingFactory(appComponent, this, 31, 2));
        this.factory30 = new SwitchingFactory(appComponent, this, 30, 2);
        this.factory32 = new SwitchingFactory(appComponent, this, 32, 2);
        this.provider35 = ZE1.a(new SwitchingFactory(appComponent, this, 35, 2));
        this.provider34 = ZE1.a(new SwitchingFactory(appComponent, this, 34, 2));
        this.factory33 = new SwitchingFactory(appComponent, this, 33, 2);
        this.provider37 = ZE1.a(new SwitchingFactory(appComponent, this, 37, 2));
        this.provider38 = ZE1.a(new SwitchingFactory(appComponent, this, 38, 2));
        this.provider39 = ZE1.a(new SwitchingFactory(appComponent, this, 39, 2));
        this.provider40 = ZE1.a(new SwitchingFactory(appComponent, this, 40, 2));
        this.provider41 = ZE1.a(new SwitchingFactory(appComponent, this, 41, 2));
        this.provider42 = ZE1.a(new SwitchingFactory(appComponent, this, 42, 2));
        this.factory36 = new SwitchingFactory(appComponent, this, 36, 2);
        this.provider44 = ZE1.a(new SwitchingFactory(appComponent, this, 44, 2));
        this.factory43 = new SwitchingFactory(appComponent, this, 43, 2);
        this.factory45 = new SwitchingFactory(appComponent, this, 45, 2);
        this.factory47 = new SwitchingFactory(appComponent, this, 47, 2);
        this.factory46 = new SwitchingFactory(appComponent, this, 46, 2);
        this.factory48 = new SwitchingFactory(appComponent, this, 48, 2);
        this.provider50 = ZE1.a(new SwitchingFactory(appComponent, this, 50, 2));
        this.provider51 = ProviderUtils.create(appComponent, this, 51);
        this.provider52 = ProviderUtils.create(appComponent, this, 52);
        this.provider53 = ProviderUtils.create(appComponent, this, 53);
        this.provider55 = ProviderUtils.create(appComponent, this, 55);
        this.provider54 = ProviderUtils.create(appComponent, this, 54);
        this.provider56 = ProviderUtils.create(appComponent, this, 56);
        this.provider57 = ProviderUtils.create(appComponent, this, 57);
        this.factory49 = new SwitchingFactory(appComponent, this, 49, 2);
        this.factory58 = new SwitchingFactory(appComponent, this, 58, 2);
        this.factory59 = new SwitchingFactory(appComponent, this, 59, 2);
        this.factory60 = new SwitchingFactory(appComponent, this, 60, 2);
        this.factory61 = new SwitchingFactory(appComponent, this, 61, 2);
        this.factory62 = new SwitchingFactory(appComponent, this, 62, 2);
        this.factory63 = new SwitchingFactory(appComponent, this, 63, 2);
        this.provider65 = ProviderUtils.create(appComponent, this, 65);
        this.provider66 = ProviderUtils.create(appComponent, this, 66);
        this.factory68 = new SwitchingFactory(appComponent, this, 68, 2);
        this.factory69 = new SwitchingFactory(appComponent, this, 69, 2);
        this.provider67 = ProviderUtils.create(appComponent, this, 67);
        this.factory64 = new SwitchingFactory(appComponent, this, 64, 2);
        this.factory70 = new SwitchingFactory(appComponent, this, 70, 2);
        this.factory71 = new SwitchingFactory(appComponent, this, 71, 2);
        this.factory72 = new SwitchingFactory(appComponent, this, 72, 2);
        this.factory73 = new SwitchingFactory(appComponent, this, 73, 2);
        this.factory74 = new SwitchingFactory(appComponent, this, 74, 2);
        this.provider76 = ZE1.a(new SwitchingFactory(appComponent, this, 76, 2));
        this.factory75 = new SwitchingFactory(appComponent, this, 75, 2);
        this.factory77 = new SwitchingFactory(appComponent, this, 77, 2);
        this.factory78 = new SwitchingFactory(appComponent, this, 78, 2);
        this.factory79 = new SwitchingFactory(appComponent, this, 79, 2);
        this.factory80 = new SwitchingFactory(appComponent, this, 80, 2);
        this.factory81 = new SwitchingFactory(appComponent, this, 81, 2);
        this.provider83 = ZE1.a(new SwitchingFactory(appComponent, this, 83, 2));
        this.provider84 = ZE1.a(new SwitchingFactory(appComponent, this, 84, 2));
        this.provider85 = ZE1.a(new SwitchingFactory(appComponent, this, 85, 2));
        this.provider86 = ZE1.a(new SwitchingFactory(appComponent, this, 86, 2));
        this.provider87 = ZE1.a(new SwitchingFactory(appComponent, this, 87, 2));
        this.provider88 = ZE1.a(new SwitchingFactory(appComponent, this, 88, 2));
        this.provider89 = ZE1.a(new SwitchingFactory(appComponent, this, 89, 2));
        this.provider90 = ZE1.a(new SwitchingFactory(appComponent, this, 90, 2));
        this.factory82 = new SwitchingFactory(appComponent, this, 82, 2);
        this.factory91 = new SwitchingFactory(appComponent, this, 91, 2);
        this.factory92 = new SwitchingFactory(appComponent, this, 92, 2);
        this.factory93 = new SwitchingFactory(appComponent, this, 93, 2);
        this.factory94 = new SwitchingFactory(appComponent, this, 94, 2);
        this.factory95 = new SwitchingFactory(appComponent, this, 95, 2);
        this.factory96 = new SwitchingFactory(appComponent, this, 96, 2);
        this.factory97 = new SwitchingFactory(appComponent, this, 97, 2);
        this.provider98 = ZE1.a(new SwitchingFactory(appComponent, this, 98, 2));
    }

    /**
     * Returns a TaskState, not a use case, and builds a new one on each call. The
     * LoginStateManager and TypedHolder2 passed in are also created fresh here; the stores,
     * checkers and use cases come from get() on component or graph providers.
     */
    public static TaskState createWorkspaceUseCase(final DependencyGraph dependencyGraph) {
        final AppComponent2 appComponent = dependencyGraph.appComponent;
        // provider20 and the component's sessionStoreProvider are each asked twice, once for
        // LoginStateManager and once for TypedHolder2. Both consumers receive the same instance
        // only if that provider returns the same object on every get().
        return new TaskState((StateStore)appComponent.stateStoreProvider.get(), appComponent.stateConfig, (StateObserver)dependencyGraph.provider16.get(), (SelectedServerOnlineChecker)dependencyGraph.provider1.get(), new LoginStateManager((RestrictionDefaults)appComponent.restrictionDefaultsProvider.get(), AppComponent2.provideAccountService(appComponent), (CreateUserUseCase)dependencyGraph.provider17.get(), (SessionStore)appComponent.sessionStoreProvider.get(), appComponent.loginSettings, new TooltipUrlHelper(19), (ServerAvailabilityChecker)dependencyGraph.provider20.get()), new TypedHolder2((SessionStore)appComponent.sessionStoreProvider.get(), (OfflineLoginUseCase)dependencyGraph.provider22.get(), (ServerAvailabilityChecker)dependencyGraph.provider20.get()));
    }

    /**
     * Returns a new PopupHelper, not a preference store, built only from the component's popup
     * source and AppComponent2.provideApiService; no provider of this graph is read.
     */
    public static PopupHelper createPreferenceStore(final DependencyGraph dependencyGraph) {
        final AppComponent2 appComponent = dependencyGraph.appComponent;
        return new PopupHelper((PopupSource)appComponent.popupSourceProvider.get(), AppComponent2.provideApiService(appComponent));
    }

    public static DispatcherProvider createSyncService(final DependencyGraph dependencyGraph) {
        // getClass() makes a null graph fail with NullPointerException here, before any provider
        // is read.
        dependencyGraph.getClass();
        final AppComponent2 appComponent = dependencyGraph.appComponent;
        // provideHttpService is called twice, once for the TypedHolder and once for the
        // TokenHolder. The two wrappers share one HTTP service only if that method returns the
        // same object each time. Apart from the inline TypedHolder2, the other arguments come from
        // get() on component providers.
        return new DispatcherProvider(new TypedHolder2(3, (byte) 0), (SessionRepository2)appComponent.sessionRepositoryProvider.get(), (ServerRepository3)appComponent.serverRepositoryProvider.get(), new TypedHolder(AppComponent2.provideHttpService(appComponent)), new TokenHolder(AppComponent2.provideHttpService(appComponent)), (DispatcherSource)appComponent.dispatcherSourceProvider.get(), (AppContainer)appComponent.appContainerProvider.get(), (ServerSwitcher)appComponent.serverSwitcherProvider.get(), (RestrictionDefaults)appComponent.restrictionDefaultsProvider.get());
    }

    /**
     * Returns a new IncludedLayouts. The cache comes from this graph's provider18; the other two
     * arguments come from the component.
     */
    public static IncludedLayouts createNavigationHelper(final DependencyGraph dependencyGraph) {
        final AppComponent2 appComponent = dependencyGraph.appComponent;
        return new IncludedLayouts((AuthManager)appComponent.authManagerProvider.get(), (Cache)dependencyGraph.provider18.get(), (IncludeRegistry)appComponent.includeRegistryProvider.get());
    }

    /**
     * Returns a new ApiHolder on each call with only its cached-collections use case set. Every
     * other field of ApiHolder keeps what its no-argument constructor gives it.
     */
    public final ApiHolder createCollectionsViewModel() {
        // The cast throws ClassCastException if factory47 yields anything other than a
        // DashboardCollectionLoader.
        final DashboardCollectionLoader loader = (DashboardCollectionLoader)this.factory47.get();
        final ApiHolder holder = new ApiHolder();
        holder.getCachedDashboardCollectionsForCurrentSpaceUseCase = loader;
        return holder;
    }
}
