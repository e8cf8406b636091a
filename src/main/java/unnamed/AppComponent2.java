package unnamed;

import android.app.Application;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Application-wide dependency component; each binding is resolved by the SwitchingProvider id it is created with.
public final class AppComponent2
        implements AppComponentHost,
        AppInjector,
        ComponentHolder,
        EntryPointHost,
        ComponentBuilderHost,
        InjectorHost {
    public final AppComponent2 self = this;
    public final ComposeEmptyKey workLogger;
    public final AppSingletons appSingletons;
    public final SplitInstallPreferences splitInstallPreferences;
    public final TooltipUrlHelper tooltipUrlHelper;
    public final jk1 provider3;
    public final jk1 provider2;
    public final jk1 provider5;
    public final jk1 provider4;
    public final jk1 provider1;
    public final jk1 provider7;
    public final jk1 provider11;
    public final jk1 loggerRegistryProvider;
    public final jk1 provider9;
    public final jk1 provider8;
    public final jk1 provider6;
    public final jk1 provider13;
    public final jk1 provider14;
    public final jk1 provider12;
    public final jk1 provider16;
    public final jk1 provider17;
    public final jk1 provider15;
    public final jk1 provider19;
    public final jk1 provider20;
    public final jk1 provider18;
    public final jk1 provider22;
    public final jk1 provider23;
    public final jk1 provider21;
    public final jk1 provider26;
    public final jk1 provider31;
    public final jk1 userDataSourceProvider;
    public final jk1 avatarDataSourceProvider;
    public final jk1 provider29;
    public final jk1 provider28;
    public final jk1 userSessionDataSourceProvider;
    public final jk1 provider33;
    public final jk1 provider36;
    public final ah0 userComponentManagerProvider;
    public final SwitchingProvider currentUserSettingsRepositoryProvider;
    public final ah0 userSessionProvider;
    public final jk1 provider38;
    public final jk1 provider35;
    public final jk1 provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider24;
    public final jk1 garrinixGlobalDbDataSourceProvider;
    public final jk1 provider42;
    public final jk1 garrinixServerDbDataSourceProvider;
    public final jk1 serverDataSourceProvider;
    public final jk1 provider44;
    public final jk1 provider53;
    public final jk1 provider52;
    public final jk1 clientHolderProvider;
    public final jk1 provider54;
    public final jk1 provider55;
    public final jk1 provider56;
    public final jk1 provider50;
    public final SwitchingProvider provider57;
    public final jk1 provider49;
    public final jk1 credentialsDataSourceProvider;
    public final jk1 provider59;
    public final jk1 provider58;
    public final jk1 provider48;
    public final jk1 provider62;
    public final jk1 provider61;
    public final jk1 provider63;
    public final jk1 provider47;
    public final SwitchingProvider provider67;
    public final jk1 provider66;
    public final SwitchingProvider provider65;
    public final jk1 provider68;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider71;
    public final jk1 serverComponentManagerProvider;
    public final jk1 provider69;
    public final ah0 garrinixAppContainerProvider;
    public final SwitchingProvider provider73;
    public final jk1 loginStateDataSourceProvider;
    public final jk1 provider74;
    public final jk1 provider72;
    public final jk1 provider77;
    public final jk1 provider79;
    public final jk1 provider78;
    public final jk1 provider80;
    public final jk1 globalStorageDataSourceProvider;
    public final jk1 provider83;
    public final jk1 provider82;
    public final jk1 provider81;
    public final jk1 provider76;
    public final jk1 provider89;
    public final jk1 provider88;
    public final jk1 provider87;
    public final jk1 provider90;
    public final jk1 provider86;
    public final jk1 provider85;
    public final SwitchingProvider provider91;
    public final jk1 provider92;
    public final jk1 provider93;
    public final jk1 cameraQuirksEnabledProvider;
    public final jk1 provider95;
    public final jk1 provider96;
    public final jk1 garrinixUserDbDataSourceProvider;
    public final jk1 garrinixUserSpaceDbDataSourceProvider;
    public final jk1 garrinixBookmarksDbDataSourceProvider;
    public final jk1 specificUserPinDataSourceProvider;
    public final jk1 provider101;
    public final jk1 customSpecificUserSettingsDataSourceProvider;
    public final jk1 garrinixDashboardDbDataSourceProvider;
    public final SwitchingProvider provider104;
    public final jk1 provider105;
    public final SwitchingProvider provider107;
    public final SwitchingProvider provider108;
    public final SwitchingProvider provider109;
    public final jk1 provider106;
    public final jk1 provider110;
    public final jk1 provider111;
    public final jk1 provider112;
    public final SwitchingProvider provider114;
    public final SwitchingProvider provider115;
    public final jk1 launchStoreProvider;
    public final jk1 provider119;
    public final jk1 provider120;
    public final jk1 launchNavigatorProvider;
    public final jk1 provider123;
    public final ah0 provider113;
    public final SwitchingProvider provider124;
    public final jk1 provider122;
    public final jk1 provider125;
    public final jk1 provider118;
    public final jk1 provider129;
    public final jk1 provider128;
    public final jk1 provider131;
    public final jk1 provider130;
    public final jk1 provider127;
    public final jk1 launchTrackerProvider;
    public final jk1 provider116;
    public final jk1 provider132;
    public final jk1 provider133;
    public final jk1 provider134;
    public final jk1 provider135;
    public final jk1 provider136;
    public final SwitchingProvider provider137;
    public final jk1 provider138;
    public final jk1 launchConfigProvider;
    public final jk1 provider140;
    public final jk1 provider141;
    public final jk1 provider142;
    public final jk1 provider143;
    public final SwitchingProvider provider147;
    public final jk1 provider146;
    public final jk1 provider145;
    public final jk1 provider148;
    public final jk1 provider144;
    public final jk1 provider150;
    public final jk1 provider149;
    public final jk1 provider151;
    public final jk1 provider154;
    public final jk1 provider155;
    public final jk1 provider156;
    public final jk1 provider157;
    public final jk1 provider158;
    public final jk1 provider153;
    public final jk1 provider152;
    public final jk1 provider159;
    public final jk1 provider161;
    public final jk1 provider162;
    public final jk1 provider163;
    public final jk1 provider160;

    /**
     * Every provider below receives `this` while the constructor is still running, so at that
     * moment any field assigned further down is still null. Nothing in this constructor calls
     * get() on a provider, and keeping it that way means no provider can read a field before it is
     * set. Ids 0 through 163 each appear exactly once. In a providerN field the number equals its
     * id. The named fields carry other ids, which are noted where they are assigned.
     */
    public AppComponent2(
            AppSingletons appSingletons,
            SplitInstallPreferences splitInstallPreferences,
            ComposeEmptyKey workLogger,
            DashboardMapper dashboardMapper,
            TooltipUrlHelper tooltipUrlHelper) {
        // The four stored arguments are assigned before any provider exists, so they are already
        // set when the first provider is handed `this`.
        this.workLogger = workLogger;
        this.appSingletons = appSingletons;
        this.splitInstallPreferences = splitInstallPreferences;
        this.tooltipUrlHelper = tooltipUrlHelper;
        provider3 = ProviderFactory.newProvider(this, 3);
        provider2 = ProviderFactory.newScopedProvider(this, 2);
        provider5 = ProviderFactory.newProvider(this, 5);
        provider4 = ProviderFactory.newScopedProvider(this, 4);
        provider1 = ProviderFactory.newScopedProvider(this, 1);
        provider7 = ProviderFactory.newScopedProvider(this, 7);
        provider11 = ProviderFactory.newProvider(this, 11);
        // This field has id 10, not 11. The field with id 11 is provider11, on the line above.
        loggerRegistryProvider = ProviderFactory.newScopedProvider(this, 10);
        provider9 = ProviderFactory.newScopedProvider(this, 9);
        provider8 = ProviderFactory.newScopedProvider(this, 8);
        provider6 = ProviderFactory.newScopedProvider(this, 6);
        provider13 = ProviderFactory.newScopedProvider(this, 13);
        provider14 = ProviderFactory.newScopedProvider(this, 14);
        provider12 = ProviderFactory.newScopedProvider(this, 12);
        provider16 = ProviderFactory.newScopedProvider(this, 16);
        provider17 = ProviderFactory.newScopedProvider(this, 17);
        provider15 = ProviderFactory.newScopedProvider(this, 15);
        provider19 = ProviderFactory.newScopedProvider(this, 19);
        provider20 = ProviderFactory.newScopedProvider(this, 20);
        provider18 = ProviderFactory.newScopedProvider(this, 18);
        provider22 = ProviderFactory.newScopedProvider(this, 22);
        provider23 = ProviderFactory.newScopedProvider(this, 23);
        provider21 = ProviderFactory.newScopedProvider(this, 21);
        provider26 = ProviderFactory.newScopedProvider(this, 26);
        provider31 = ProviderFactory.newScopedProvider(this, 31);
        // The named data-source fields take ids that sit between the numbered ones: user 30,
        // avatar 32 and user session 34.
        userDataSourceProvider = Sk0.b(new SwitchingProvider(this, 30, 1));
        avatarDataSourceProvider = Sk0.b(new SwitchingProvider(this, 32, 1));
        provider29 = Sk0.b(new SwitchingProvider(this, 29, 1));
        provider28 = Sk0.b(new SwitchingProvider(this, 28, 1));
        userSessionDataSourceProvider = Sk0.b(new SwitchingProvider(this, 34, 1));
        provider33 = Sk0.b(new SwitchingProvider(this, 33, 1));
        provider36 = Sk0.b(new SwitchingProvider(this, 36, 1));
        // This object exists from this line on, but it only gets its provider, id 25, at the ah0.a
        // call nine lines down. By then ids 37, 38, 35, 39, 40, 27 and 41 have been built, and
        // they can be given this field because it already exists. Keep that ah0.a call after them
        // and keep it in place.
        userComponentManagerProvider = new ah0();
        // This one is not wrapped like most. createConsentToggle hands this provider object, id
        // 37, straight to the toggle.
        currentUserSettingsRepositoryProvider = new SwitchingProvider(this, 37, 1);
        // Like userComponentManagerProvider, this is created first and only gets id 27 at its
        // ah0.a call, after ids 38, 35, 39 and 40 are built.
        userSessionProvider = new ah0();
        provider38 = ProviderFactory.newProvider(this, 38);
        provider35 = ProviderFactory.newScopedProvider(this, 35);
        provider39 = ProviderFactory.newProvider(this, 39);
        provider40 = new SwitchingProvider(this, 40, 1);
        ah0.a(userSessionProvider, Sk0.b(new SwitchingProvider(this, 27, 1)));
        provider41 = new SwitchingProvider(this, 41, 1);
        ah0.a(userComponentManagerProvider, Sk0.b(new SwitchingProvider(this, 25, 1)));
        provider24 = new SwitchingProvider(this, 24, 1);
        // Named ids here: garrinixGlobalDb 43, garrinixServerDb 45 and serverDataSource 46.
        garrinixGlobalDbDataSourceProvider = ProviderFactory.newScopedProvider(this, 43);
        provider42 = ProviderFactory.newScopedProvider(this, 42);
        garrinixServerDbDataSourceProvider = ProviderFactory.newScopedProvider(this, 45);
        serverDataSourceProvider = ProviderFactory.newScopedProvider(this, 46);
        provider44 = ProviderFactory.newScopedProvider(this, 44);
        provider53 = ProviderFactory.newScopedProvider(this, 53);
        provider52 = ProviderFactory.newScopedProvider(this, 52);
        // clientHolderProvider has id 51. createPinLockoutChecker resolves it.
        clientHolderProvider = ProviderFactory.newScopedProvider(this, 51);
        provider54 = ProviderFactory.newProvider(this, 54);
        provider55 = ProviderFactory.newProvider(this, 55);
        provider56 = ProviderFactory.newProvider(this, 56);
        provider50 = ProviderFactory.newScopedProvider(this, 50);
        provider57 = new SwitchingProvider(this, 57, 1);
        provider49 = ProviderFactory.newProvider(this, 49);
        // credentialsDataSourceProvider has id 60.
        credentialsDataSourceProvider = ProviderFactory.newScopedProvider(this, 60);
        provider59 = ProviderFactory.newScopedProvider(this, 59);
        provider58 = ProviderFactory.newProvider(this, 58);
        provider48 = ProviderFactory.newProvider(this, 48);
        provider62 = ProviderFactory.newProvider(this, 62);
        provider61 = ProviderFactory.newProvider(this, 61);
        provider63 = ProviderFactory.newProvider(this, 63);
        provider47 = Sk0.b(new SwitchingProvider(this, 47, 1));
        provider67 = new SwitchingProvider(this, 67, 1);
        provider66 = ProviderFactory.newScopedProvider(this, 66);
        provider65 = new SwitchingProvider(this, 65, 1);
        provider68 = ProviderFactory.newProvider(this, 68);
        provider64 = new SwitchingProvider(this, 64, 1);
        provider71 = new SwitchingProvider(this, 71, 1);
        // serverComponentManagerProvider has id 70. Every server-side accessor below starts from
        // it.
        serverComponentManagerProvider = ProviderFactory.newScopedProvider(this, 70);
        provider69 = ProviderFactory.newScopedProvider(this, 69);
        // The container field is created here and only gets id 0 at the ah0.a call five lines
        // down, after ids 73, 75, 74 and 72 exist. Every container accessor in this class reads
        // through this field.
        garrinixAppContainerProvider = new ah0();
        provider73 = new SwitchingProvider(this, 73, 1);
        // loginStateDataSourceProvider has id 75.
        loginStateDataSourceProvider = ProviderFactory.newScopedProvider(this, 75);
        provider74 = ProviderFactory.newScopedProvider(this, 74);
        provider72 = ProviderFactory.newProvider(this, 72);
        ah0.a(garrinixAppContainerProvider, Sk0.b(new SwitchingProvider(this, 0, 1)));
        provider77 = ZE1.a(new SwitchingProvider(this, 77, 1));
        provider79 = ProviderFactory.newScopedProvider(this, 79);
        provider78 = ProviderFactory.newProvider(this, 78);
        provider80 = ProviderFactory.newProvider(this, 80);
        // globalStorageDataSourceProvider has id 84.
        globalStorageDataSourceProvider = ProviderFactory.newScopedProvider(this, 84);
        provider83 = ProviderFactory.newScopedProvider(this, 83);
        provider82 = ProviderFactory.newProvider(this, 82);
        provider81 = ProviderFactory.newScopedProvider(this, 81);
        provider76 = ProviderFactory.newScopedProvider(this, 76);
        provider89 = ProviderFactory.newProvider(this, 89);
        provider88 = ProviderFactory.newScopedProvider(this, 88);
        provider87 = ProviderFactory.newProvider(this, 87);
        provider90 = ProviderFactory.newProvider(this, 90);
        provider86 = ProviderFactory.newProvider(this, 86);
        provider85 = ProviderFactory.newProvider(this, 85);
        provider91 = new SwitchingProvider(this, 91, 1);
        provider92 = ProviderFactory.newScopedProvider(this, 92);
        provider93 = ProviderFactory.newScopedProvider(this, 93);
        // cameraQuirksEnabledProvider has id 94. createCameraQuirks unboxes its value.
        cameraQuirksEnabledProvider = ProviderFactory.newScopedProvider(this, 94);
        provider95 = ProviderFactory.newScopedProvider(this, 95);
        provider96 = ZE1.a(new SwitchingProvider(this, 96, 1));
        garrinixUserDbDataSourceProvider = Sk0.b(new SwitchingProvider(this, 97, 1));
        garrinixUserSpaceDbDataSourceProvider = Sk0.b(new SwitchingProvider(this, 98, 1));
        garrinixBookmarksDbDataSourceProvider = Sk0.b(new SwitchingProvider(this, 99, 1));
        specificUserPinDataSourceProvider = Sk0.b(new SwitchingProvider(this, 100, 1));
        provider101 = Sk0.b(new SwitchingProvider(this, 101, 1));
        customSpecificUserSettingsDataSourceProvider = Sk0.b(new SwitchingProvider(this, 102, 1));
        garrinixDashboardDbDataSourceProvider = Sk0.b(new SwitchingProvider(this, 103, 1));
        provider104 = new SwitchingProvider(this, 104, 1);
        provider105 = Sk0.b(new SwitchingProvider(this, 105, 1));
        provider107 = new SwitchingProvider(this, 107, 1);
        provider108 = new SwitchingProvider(this, 108, 1);
        provider109 = new SwitchingProvider(this, 109, 1);
        provider106 = ZE1.a(new SwitchingProvider(this, 106, 1));
        provider110 = Sk0.b(new SwitchingProvider(this, 110, 1));
        provider111 = Sk0.b(new SwitchingProvider(this, 111, 1));
        provider112 = Sk0.b(new SwitchingProvider(this, 112, 1));
        provider114 = new SwitchingProvider(this, 114, 1);
        provider115 = new SwitchingProvider(this, 115, 1);
        // The launch fields use id 117 here, 121 for the navigator, 126 for the tracker and 139
        // for the config. createLaunchScreenHandler reads all four.
        launchStoreProvider = Sk0.b(new SwitchingProvider(this, 117, 1));
        provider119 = ZE1.a(new SwitchingProvider(this, 119, 1));
        provider120 = ZE1.a(new SwitchingProvider(this, 120, 1));
        launchNavigatorProvider = ZE1.a(new SwitchingProvider(this, 121, 1));
        provider123 = ZE1.a(new SwitchingProvider(this, 123, 1));
        // provider113 is created here and only gets id 113 at its ah0.a call. That happens after
        // ids 124, 122, 125, 118, 129, 128, 131, 130, 127, 126 and 116 are built, so those can be
        // handed this field.
        provider113 = new ah0();
        provider124 = new SwitchingProvider(this, 124, 1);
        provider122 = ProviderFactory.newProvider(this, 122);
        provider125 = ProviderFactory.newScopedProvider(this, 125);
        provider118 = ProviderFactory.newProvider(this, 118);
        provider129 = ProviderFactory.newProvider(this, 129);
        provider128 = ProviderFactory.newProvider(this, 128);
        provider131 = ProviderFactory.newProvider(this, 131);
        provider130 = ProviderFactory.newProvider(this, 130);
        provider127 = ProviderFactory.newProvider(this, 127);
        launchTrackerProvider = ProviderFactory.newProvider(this, 126);
        provider116 = ProviderFactory.newProvider(this, 116);
        ah0.a(provider113, Sk0.b(new SwitchingProvider(this, 113, 1)));
        provider132 = Sk0.b(new SwitchingProvider(this, 132, 1));
        provider133 = ProviderFactory.newScopedProvider(this, 133);
        provider134 = ProviderFactory.newScopedProvider(this, 134);
        provider135 = ProviderFactory.newScopedProvider(this, 135);
        provider136 = ProviderFactory.newProvider(this, 136);
        provider137 = new SwitchingProvider(this, 137, 1);
        provider138 = ProviderFactory.newProvider(this, 138);
        launchConfigProvider = ProviderFactory.newProvider(this, 139);
        provider140 = ProviderFactory.newProvider(this, 140);
        provider141 = ProviderFactory.newProvider(this, 141);
        provider142 = ProviderFactory.newScopedProvider(this, 142);
        provider143 = ProviderFactory.newProvider(this, 143);
        provider147 = new SwitchingProvider(this, 147, 1);
        provider146 = ZE1.a(new SwitchingProvider(this, 146, 1));
        provider145 = ZE1.a(new SwitchingProvider(this, 145, 1));
        provider148 = ZE1.a(new SwitchingProvider(this, 148, 1));
        provider144 = ZE1.a(new SwitchingProvider(this, 144, 1));
        provider150 = Sk0.b(new SwitchingProvider(this, 150, 1));
        provider149 = Sk0.b(new SwitchingProvider(this, 149, 1));
        provider151 = ZE1.a(new SwitchingProvider(this, 151, 1));
        provider154 = ZE1.a(new SwitchingProvider(this, 154, 1));
        provider155 = ZE1.a(new SwitchingProvider(this, 155, 1));
        provider156 = ZE1.a(new SwitchingProvider(this, 156, 1));
        provider157 = ZE1.a(new SwitchingProvider(this, 157, 1));
        provider158 = ZE1.a(new SwitchingProvider(this, 158, 1));
        provider153 = ZE1.a(new SwitchingProvider(this, 153, 1));
        provider152 = ZE1.a(new SwitchingProvider(this, 152, 1));
        provider159 = Sk0.b(new SwitchingProvider(this, 159, 1));
        provider161 = Sk0.b(new SwitchingProvider(this, 161, 1));
        provider162 = Sk0.b(new SwitchingProvider(this, 162, 1));
        provider163 = Sk0.b(new SwitchingProvider(this, 163, 1));
        provider160 = Sk0.b(new SwitchingProvider(this, 160, 1));
    }

    /**
     * Each container accessor calls get() on garrinixAppContainerProvider on every call and then
     * reads one field. This class keeps no copy, so two calls give the same object only if the
     * provider and the container do.
     */
    public static SnapshotManager getSnapshotManager(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        SnapshotManager snapshotManager = container.snapshotManager;
        fa2.a(snapshotManager);
        return snapshotManager;
    }

    public static TaggedHolder getTaggedHolder(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        TaggedHolder taggedHolder = container.taggedHolder;
        fa2.a(taggedHolder);
        return taggedHolder;
    }

    public static StoryState getStoryState(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        StoryState storyState = container.storyState;
        fa2.a(storyState);
        return storyState;
    }

    public static AppFacade getAppFacade(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        AppFacade appFacade = container.appFacade;
        fa2.a(appFacade);
        return appFacade;
    }

    /**
     * These return the provider object itself rather than an instance, so the caller decides when
     * and how often get() runs. The provider57 accessor returns the SwitchingProvider type instead
     * of jk1.
     */
    public static jk1 getProvider50(AppComponent2 component) {
        return component.provider50;
    }

    public static jk1 getProvider83(AppComponent2 component) {
        return component.provider83;
    }

    public static jk1 getLaunchStoreProvider(AppComponent2 component) {
        return component.launchStoreProvider;
    }

    public static SwitchingProvider getProvider57(AppComponent2 component) {
        return component.provider57;
    }

    public static jk1 getProvider28(AppComponent2 component) {
        return component.provider28;
    }

    /**
     * ConfigStore is reached through the user component. The hA2.a result is cast to
     * UserComponentEntryPoint and then to UserComponentImpl. If the object is any other
     * implementation, the cast throws ClassCastException.
     */
    public static ConfigStore getConfigStore(AppComponent2 component) {
        UserComponentManager manager = (UserComponentManager) component.userComponentManagerProvider.get();
        JJ0.h(manager, "userComponentManager");
        ConfigStore configStore = (ConfigStore) ((UserComponentImpl) (UserComponentEntryPoint) hA2.a(UserComponentEntryPoint.class, manager)).configStoreProvider.get();
        fa2.a(configStore);
        return configStore;
    }

    /**
     * The server-side accessors follow the same path as the user component. Each call resolves
     * serverComponentManagerProvider again and casts to ServerComponentImpl, which throws
     * ClassCastException for any other implementation. Nothing is cached here, so each result
     * reflects what the holder gives at call time.
     */
    public static ServerConfig getServerConfig(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentManagerProvider.get();
        JJ0.h(holder, "serverComponentManager");
        ServerConfig serverConfig = (ServerConfig) ((ServerComponentImpl) (ServerComponentEntryPoint) hA2.a(ServerComponentEntryPoint.class, holder)).serverConfigProvider.get();
        fa2.a(serverConfig);
        return serverConfig;
    }

    public static ServerClient getServerClient(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentManagerProvider.get();
        JJ0.h(holder, "serverComponentManager");
        ServerClient serverClient = (ServerClient) ((ServerComponentImpl) (ServerComponentEntryPoint) hA2.a(ServerComponentEntryPoint.class, holder)).serverClientProvider.get();
        fa2.a(serverClient);
        return serverClient;
    }

    public static GarrinixNotificationRepository getNotificationRepository(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentManagerProvider.get();
        JJ0.h(holder, "serverComponentManager");
        GarrinixNotificationRepository repository = (GarrinixNotificationRepository) ((ServerComponentImpl) (ServerComponentEntryPoint) hA2.a(ServerComponentEntryPoint.class, holder)).notificationRepositoryProvider.get();
        fa2.a(repository);
        return repository;
    }

    public static StoryRepository getStoryRepository(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentManagerProvider.get();
        JJ0.h(holder, "serverComponentManager");
        StoryRepository repository = (StoryRepository) ((ServerComponentImpl) (ServerComponentEntryPoint) hA2.a(ServerComponentEntryPoint.class, holder)).storyRepositoryProvider.get();
        fa2.a(repository);
        return repository;
    }

    public static ServerSettingsService getServerSettingsService(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentManagerProvider.get();
        JJ0.h(holder, "serverComponentManager");
        ServerSettingsService service = (ServerSettingsService) ((ServerComponentImpl) (ServerComponentEntryPoint) hA2.a(ServerComponentEntryPoint.class, holder)).serverSettingsServiceProvider.get();
        fa2.a(service);
        return service;
    }

    /**
     * The client holder is resolved once, now, and the checker keeps that instance. Id 57 is
     * passed as its provider, not as an instance.
     */
    public static PinLockoutChecker createPinLockoutChecker(AppComponent2 component) {
        return new PinLockoutChecker(component.provider57, (ClientHolder) component.clientHolderProvider.get());
    }

    public static EventBus2 getEventBus(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        EventBus2 eventBus = container.eventBus;
        fa2.a(eventBus);
        return eventBus;
    }

    public static GarrinixStoryRepository getGarrinixStoryRepository(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        GarrinixStoryRepository repository = container.garrinixStoryRepository;
        fa2.a(repository);
        return repository;
    }

    public static DeviceInfo getDeviceInfo(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        DeviceInfo deviceInfo = container.deviceInfo;
        fa2.a(deviceInfo);
        return deviceInfo;
    }

    public static DashboardDiskCache getDashboardDiskCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        DashboardDiskCache cache = container.dashboardDiskCache;
        fa2.a(cache);
        return cache;
    }

    public static MediaCache getMediaCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        MediaCache cache = container.mediaCache;
        fa2.a(cache);
        return cache;
    }

    public static MemoryDashboardCache getMemoryDashboardCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        MemoryDashboardCache cache = container.memoryDashboardCache;
        fa2.a(cache);
        return cache;
    }

    /**
     * The registry value is fetched only to pass to JJ0.h. The lookup itself goes through the
     * static LoggerRegistry.getLogger with a fixed key, here "storage". The logger methods differ
     * only in that key: "debug", "login_controller", "network", "navigation", "mdm" and
     * "security". All of them pass true.
     */
    public static Logger3 createStorageLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("storage", true);
    }

    public static Logger3 createDebugLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("debug", true);
    }

    public static Logger3 createLoginControllerLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("login_controller", true);
    }

    public static Logger3 createNetworkLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("network", true);
    }

    public static Logger3 createNavigationLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("navigation", true);
    }

    public static Logger3 createMdmLogger(AppComponent2 component) {
        JJ0.h(component.loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("mdm", true);
    }

    /**
     * Android returns the R.bool.is_tablet value that matches the current configuration of this
     * context. It is read again on each call and never cached.
     */
    public static boolean isTablet(AppComponent2 component) {
        return component.splitInstallPreferences.context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static NetworkManager getNetworkManager(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        NetworkManager networkManager = container.networkManager;
        fa2.a(networkManager);
        return networkManager;
    }

    /**
     * Java evaluates the four get() calls left to right: store, navigator, config, tracker. Each
     * call builds a new handler.
     */
    public final LaunchScreenHandler createLaunchScreenHandler() {
        return new LaunchScreenHandler((LaunchStore) launchStoreProvider.get(), (LaunchNavigator) launchNavigatorProvider.get(), (LaunchConfig) launchConfigProvider.get(), (LaunchTracker) launchTrackerProvider.get());
    }

    /**
     * The Application is derived from splitInstallPreferences.context through cy2.a. Each call
     * builds a new broadcaster and looks up the security logger again.
     */
    public final AvailabilityBroadcaster createAvailabilityBroadcaster() {
        Application application = cy2.a(splitInstallPreferences.context);
        fa2.a(application);
        Xf0 dispatcher = qk0.a;
        If0 coroutineContext = If0.Z;
        BC0 mainDispatcher = lY0.a;
        Logger3 logger = createSecurityLogger();

        return new AvailabilityBroadcaster(application, coroutineContext, logger);
    }

    /**
     * The user session is resolved once, here, so a toggle keeps the session it was created with.
     * The settings repository is stored as its provider, id 37, not as an instance.
     */
    public final ConsentToggle createConsentToggle() {
        Object companion = ConsentToggle.Companion;
        SwitchingProvider repository = currentUserSettingsRepositoryProvider;
        UserSession userSession = (UserSession) userSessionProvider.get();
        JJ0.h(repository, "currentUserSettingsRepository");
        JJ0.h(userSession, "userSession");
        ConsentToggle toggle = new ConsentToggle();
        toggle.currentUserSettingsRepository = repository;
        toggle.userSession = userSession;
        return toggle;
    }

    /**
     * The authenticator is returned as the repository, so GarrinixAuthenticator must stay assignable
     * to AuthRepository for this to compile.
     */
    public final AuthRepository getAuthRepository() {
        AppContainer container = (AppContainer) garrinixAppContainerProvider.get();
        JJ0.h(container, "garrinixAppContainer");
        GarrinixAuthenticator authenticator = container.garrinixAuthenticator;
        fa2.a(authenticator);
        return authenticator;
    }

    /**
     * Unlike the other container accessors, this returns the cast get() result without a JJ0.h
     * call.
     */
    public final AppContainer getGarrinixAppContainer() {
        return (AppContainer) garrinixAppContainerProvider.get();
    }

    public final CameraQuirks createCameraQuirks() {
        // The Boolean from the provider is unboxed here. A null value throws NullPointerException
        // before any CameraQuirks is created.
        boolean enabled = (Boolean) cameraQuirksEnabledProvider.get();
        CameraQuirks quirks = new CameraQuirks();
        quirks.enabled = enabled;
        return quirks;
    }

    public final Logger3 createSecurityLogger() {
        JJ0.h(loggerRegistryProvider.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("security", true);
    }

    /**
     * All fifteen data sources are obtained before any JJ0.h check runs. A single call therefore
     * touches every one of them, even when the caller needs only one.
     */
    public final Set getDataSources() {
        DatabaseHelper specificUserPinDataSource = (DatabaseHelper) specificUserPinDataSourceProvider.get();
        SpecificUserSettingsDataSource customSpecificUserSettingsDataSource = (SpecificUserSettingsDataSource) customSpecificUserSettingsDataSourceProvider.get();
        GlobalSettingsDataSource globalStorageDataSource = (GlobalSettingsDataSource) globalStorageDataSourceProvider.get();
        UserDataSource userDataSource = (UserDataSource) userDataSourceProvider.get();
        UserSessionDataSource userSessionDataSource = (UserSessionDataSource) userSessionDataSourceProvider.get();
        AvatarDataSource avatarDataSource = (AvatarDataSource) avatarDataSourceProvider.get();
        CredentialsDataSource credentialsDataSource = (CredentialsDataSource) credentialsDataSourceProvider.get();
        ServerDataSource serverDataSource = (ServerDataSource) serverDataSourceProvider.get();
        LoginStateDataSource loginStateDataSource = (LoginStateDataSource) loginStateDataSourceProvider.get();
        GarrinixUserDbDataSource garrinixUserDbDataSource = (GarrinixUserDbDataSource) garrinixUserDbDataSourceProvider.get();
        GarrinixUserSpaceDbDataSource garrinixUserSpaceDbDataSource = (GarrinixUserSpaceDbDataSource) garrinixUserSpaceDbDataSourceProvider.get();
        GarrinixDashboardDbDataSource garrinixDashboardDbDataSource = (GarrinixDashboardDbDataSource) garrinixDashboardDbDataSourceProvider.get();
        GarrinixBookmarksDbDataSource garrinixBookmarksDbDataSource = (GarrinixBookmarksDbDataSource) garrinixBookmarksDbDataSourceProvider.get();
        GarrinixGlobalDbDataSource garrinixGlobalDbDataSource = (GarrinixGlobalDbDataSource) garrinixGlobalDbDataSourceProvider.get();
        GarrinixServerDbDataSource garrinixServerDbDataSource = (GarrinixServerDbDataSource) garrinixServerDbDataSourceProvider.get();
        JJ0.h(specificUserPinDataSource, "specificUserPinDataSource");
        JJ0.h(customSpecificUserSettingsDataSource, "customSpecificUserSettingsDataSource");
        JJ0.h(globalStorageDataSource, "globalStorageDataSource");
        JJ0.h(userDataSource, "userDataSource");
        JJ0.h(userSessionDataSource, "userSessionDataSource");
        JJ0.h(avatarDataSource, "avatarDataSource");
        JJ0.h(credentialsDataSource, "credentialsDataSource");
        JJ0.h(serverDataSource, "serverDataSource");
        JJ0.h(loginStateDataSource, "loginStateDataSource");
        JJ0.h(garrinixUserDbDataSource, "garrinixUserDbDataSource");
        JJ0.h(garrinixUserSpaceDbDataSource, "garrinixUserSpaceDbDataSource");
        JJ0.h(garrinixDashboardDbDataSource, "garrinixDashboardDbDataSource");
        JJ0.h(garrinixBookmarksDbDataSource, "garrinixBookmarksDbDataSource");
        JJ0.h(garrinixGlobalDbDataSource, "garrinixGlobalDbDataSource");
        JJ0.h(garrinixServerDbDataSource, "garrinixServerDbDataSource");
        // The array's element type is DatabaseMaintenance, so each of the fifteen sources must be
        // assignable to it at compile time. This array order is the order sp.M receives.
        Object[] dataSourceArray = new DatabaseMaintenance[] {specificUserPinDataSource, customSpecificUserSettingsDataSource,
                globalStorageDataSource, userDataSource, userSessionDataSource, avatarDataSource, credentialsDataSource,
                serverDataSource, loginStateDataSource, garrinixUserDbDataSource, garrinixUserSpaceDbDataSource,
                garrinixDashboardDbDataSource, garrinixBookmarksDbDataSource, garrinixGlobalDbDataSource, garrinixServerDbDataSource};

        return (Set) sp.M(dataSourceArray);
    }

    public final LinkedHashSet getLoggingDataSources() {
        // This rebuilds from getDataSources on every call, so all fifteen providers are resolved
        // each time.
        Iterable dataSources = FH0.s(this.getDataSources());
        JJ0.h(dataSources, "dataSources");
        // LinkedHashSet keeps the order the iterator yields and drops any entry equal to one
        // already added. If no source is a LoggingDataSource, the result is an empty set, not
        // null.
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = dataSources.iterator();
        while(iterator.hasNext()) {
            Object dataSource = iterator.next();
            if(dataSource instanceof LoggingDataSource) {
                result.add(dataSource);
            }
        }

        return result;
    }
}
