/*
 * Builds and holds the app-wide object graph. The constructor wires one provider per numbered
 * binding and passes the component itself, so a binding can reach its dependencies through these
 * fields when it is first resolved. Four bindings live in DelegateFactory placeholders: each is
 * created empty and gets its real provider only after the providers built in between are in place.
 * Static accessors then reach objects in one of three ways: they read a field of the container
 * from garrinixAppContainerProvider, go through the user or server component via Hilt's
 * EntryPoints, or return a provider for the caller to resolve later. Instance methods build
 * per-call helpers and the builder for the activity-retained component.
 */
package unnamed;

import android.app.Application;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        InjectorHost,
        GarrinixAppComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * A second reference to this same component object; it carries no state of its own.
     */
    public final AppComponent2 self = this;

    // Hilt's fragment context fix flag: no module binds it, so the set is empty.
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public final Object workLogger;
    public final Object appSingletons;
    /**
     * applicationContextModule is the only constructor argument this class reads back. isTablet
     * and createAvailabilityBroadcaster both go through its context field.
     */
    public final SplitInstallPreferences applicationContextModule;
    public final Object tooltipUrlHelper;
    public final Provider getCurrentBuildTypeUseCase;
    public final Provider buildType;
    public final Provider getCurrentBuildFlavorUseCase;
    public final Provider buildFlavor;
    public final Provider buildFlags;
    public final Provider unEncryptedSnapshotSharedPrefs;
    public final Provider setupLoggerUseCase;
    public final Provider loggerRegistry;
    public final Provider provider9;
    public final Provider encryptedSnapshotSharedPrefs;
    public final Provider snapshotPrefs;
    public final Provider unEncryptedDashboardCacheSharedPrefs;
    public final Provider encryptedDashboardCacheSharedPrefs;
    public final Provider dashboardCachePrefs;
    public final Provider unEncryptedMediaCacheSharedPrefs;
    public final Provider encryptedMediaCacheSharedPrefs;
    public final Provider mediaCachePrefs;
    public final Provider unEncryptedMemoryCacheSharedPrefs;
    public final Provider encryptedMemoryCacheSharedPrefs;
    public final Provider memoryCachePrefs;
    public final Provider unEncryptedStoriesCacheSharedPrefs;
    public final Provider encryptedStoriesCacheSharedPrefs;
    public final Provider storiesCachePrefs;
    public final Provider applicationScope;
    public final Provider appDatabase;
    public final Provider userDataSource;
    public final Provider avatarDataSource;
    public final Provider sessionApiProvider;
    public final Provider sessionRepositoryProvider;
    public final Provider authSessionDataSource;
    public final Provider userSessionRepositoryProvider;
    public final Provider offlineModeRepository;
    /**
     * Typed as DelegateFactory rather than Provider so the constructor can create it empty and
     * fill it later with DelegateFactory.setDelegate. A get() before that throws
     * IllegalStateException. Its delegate is a DoubleCheck, so once set, every get() returns one
     * manager for the life of the component.
     */
    public final DelegateFactory userComponentManager;
    /**
     * Fields typed SwitchingProvider are stored bare, with no DoubleCheck or SingleCheck added by
     * this class. Any caching they have comes from SwitchingProvider itself, and methods such as
     * createConsentToggle and createPinLockoutChecker hand these providers on unresolved.
     */
    public final SwitchingProvider offlineStorageProvider;
    public final DelegateFactory userSession;
    public final Provider connectivityCheckerProvider;
    public final Provider sessionAuthProvider;
    public final Provider isOfflineModeEnabledUseCase;
    public final SwitchingProvider authStateProvider;
    public final SwitchingProvider userScopeProvider;
    public final SwitchingProvider garrinixUserPrefsProvider;
    public final Provider garrinixGlobalDaoProvider;
    public final Provider garrinixGlobalDataRepository;
    public final Provider garrinixServerDaoProvider;
    public final Provider serverDaoProvider;
    public final Provider garrinixServerRepository;
    public final Provider restrictionDefaultsProvider;
    public final Provider userPreferencesProvider;
    public final Provider mdmRepositoryProvider;
    public final Provider customServerSectionLoaderProvider;
    public final Provider serverCacheProvider;
    public final Provider sectionRepositoryProvider;
    public final Provider serverSettingsRepositoryProvider;
    public final SwitchingProvider pinRepositoryProvider;
    public final Provider secureCredentialStoreProvider;
    public final Provider coroutineHostProvider;
    public final Provider customSettingsSourceProvider;
    public final Provider serverLoginHelperProvider;
    public final Provider credentialStoreProvider;
    public final Provider providerHolderProvider;
    public final Provider bootstrapLoggerProvider;
    public final Provider serverCredentialsProvider;
    public final Provider garrinixLegacyCredentialsRepository;
    public final SwitchingProvider serverComponentProvider;
    public final Provider serverComponentManagerProvider;
    public final SwitchingProvider garrinixDashboardRepositoryProvider;
    public final Provider filterUseCaseProvider;
    public final SwitchingProvider loadDashboardCollectionsUseCaseProvider;
    public final SwitchingProvider componentProvider;
    public final Provider serverComponentHolderProvider;
    public final Provider changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase;
    /**
     * Every container accessor resolves this first. It is one of the four DelegateFactory fields,
     * and its delegate, a DoubleCheck, is set only after the bindings with ids 72 to 75 exist.
     */
    public final DelegateFactory garrinixAppContainerProvider;
    public final SwitchingProvider cookieManagerProvider;
    public final Provider sharedPrefsDataStoreProvider;
    public final Provider loginStateRepository;
    // settings: the app-wide carrier of the OAuth sign-in's browser step (the login controllers
    // LoginControllerProvider makes post to it, the view models' loginFlow reads it)
    public final LoginFlowRepository loginFlowRepository = new LoginFlowRepository();
    public final Provider isGarrinixUserLoggedInUseCase;
    public final Provider consentManagerProvider;
    public final Provider serverCheckerProvider;
    public final Provider securityPolicyProvider;
    public final Provider securityControllerHolderProvider;
    public final Provider serverConnectionRepositoryProvider;
    public final Provider globalStorageRepositoryProvider;
    public final Provider settingsBuilderProvider;
    public final Provider pinScreenConfigProvider;
    public final Provider backgroundDetectionHandlerProvider;
    public final Provider isCurrentBuildDebugUseCaseProvider;
    public final Provider booleanProvider;
    public final Provider addDemoServerUseCaseProvider;
    public final Provider customSeedAppDatabaseUseCaseProvider;
    public final Provider seedAppDatabaseUseCaseProvider;
    public final Provider acSeedAppDatabaseWorkerProvider;
    public final SwitchingProvider loginPasswordProvider;
    public final Provider analyticsHolderProvider;
    public final Provider analyticsLoggingRealityManagerProvider;
    public final Provider cameraQuirksEnabledProvider;
    public final Provider crashlyticsLoggerProvider;
    public final Provider uiCleanupProvider;
    public final Provider garrinixUserDbDataSourceProvider;
    public final Provider garrinixUserSpaceDbDataSourceProvider;
    public final Provider garrinixBookmarksDbDataSourceProvider;
    public final Provider specificUserPinDataSourceProvider;
    public final Provider provider101;
    public final Provider customSpecificUserSettingsDataSourceProvider;
    public final Provider garrinixDashboardDbDataSourceProvider;
    public final SwitchingProvider startupFlagProvider;
    public final Provider pinSessionHolderProvider;
    public final SwitchingProvider loginControllerBaseProvider;
    public final SwitchingProvider loginOptionsProvider;
    public final SwitchingProvider loginUsernameProvider;
    public final Provider provider106;
    public final Provider provider110;
    public final Provider resourceFactoryProvider;
    public final Provider dashboardLocalSourceProvider;
    public final SwitchingProvider wipeStateProvider;
    public final SwitchingProvider logoutProvider;
    public final Provider launchStoreProvider;
    public final Provider userNotifierProvider;
    public final Provider serverSelectionProvider;
    public final Provider launchNavigatorProvider;
    public final Provider mainControllerProvider;
    /**
     * The last of the four DelegateFactory fields. Like the others its delegate is wrapped in
     * DoubleCheck, so after setDelegate every get() returns one handler.
     */
    public final DelegateFactory remoteWipeHandlerProvider;
    public final SwitchingProvider provider124;
    public final Provider screenControllerProvider;
    public final Provider accountMonitorProvider;
    public final Provider authControllerProvider;
    public final Provider whatsNewSettingsProvider;
    public final Provider whatsNewCheckerProvider;
    // getstarted: the launch security scan's state, one for the run of the app
    public final Provider securityScanStoreProvider = DoubleCheck.provider((dagger.internal.Provider<SecurityScanStore>) SecurityScanStore::new);
    // hub: the filter the filter list has opened, one for the app (the list writes it, the filter
    // detail screen's view model reads it)
    public final Provider updateSelectedFilterUseCaseProvider = DoubleCheck.provider((dagger.internal.Provider<UpdateSelectedFilterUseCase>) UpdateSelectedFilterUseCase::new);
    // hub: the logout message waiting for the server setup screen (ServerSetupPresenter reads it
    // through a ScopedHolder when it is created), one for the app
    public final PendingLogoutMessageHolder pendingLogoutMessageHolder = new PendingLogoutMessageHolder();
    public final Provider securitySettingsProvider;
    public final Provider consentCheckerProvider;
    public final Provider loginPrefsProvider;
    public final Provider launchTrackerProvider;
    public final Provider dialogControllerProvider;
    public final Provider dashboardHolderProvider;
    public final Provider provider133;
    public final Provider provider134;
    public final Provider provider135;
    public final Provider customNavigationUiUtilsProvider;
    public final SwitchingProvider provider137;
    public final Provider provider138;
    public final Provider launchConfigProvider;
    public final Provider provider140;
    public final Provider provider141;
    public final Provider taskStateFactoryProvider;
    public final Provider dataMigrationHelperProvider;
    public final SwitchingProvider connectionSourceFactoryProvider;
    public final Provider serverConnectionSourceProvider;
    public final Provider basicServerConnectionHolderProvider;
    public final Provider serverConnectionHolderProvider;
    public final Provider provider144;
    public final Provider serverDataSourceProvider;
    public final Provider provider149;
    public final Provider provider151;
    /**
     * Five regional providers, each wrapped in SingleCheck in the constructor. The list that
     * gathers them, serverListProvider with id 153, is created after all five.
     */
    public final Provider northAmericaProvider;
    public final Provider euProvider;
    public final Provider apac1Provider;
    public final Provider apac2Provider;
    public final Provider usEastProvider;
    public final Provider serverListProvider;
    public final Provider provider152;
    public final Provider provider159;
    public final Provider selectedUserPinUseCaseProvider;
    public final Provider serverRepositoryAdapterProvider;
    public final Provider qrCodeProcessorProvider;
    public final Provider agentConfigurationProvider;

    // start: the encryption the storage and the application read (ids 164 and 165).
    public final Provider encryption;
    public final Provider acEncryptionProvider;

    /**
     * Every provider below receives `this` while the constructor is still running, so at that
     * moment any field assigned further down is still null. Nothing in this constructor calls
     * get() on a provider, and keeping it that way means no provider can read a field before it is
     * set. Ids 0 through 165 each appear exactly once. In a providerN field the number equals its
     * id. A named field carries the id it is built with, which SwitchingProvider switches on.
     */
    public AppComponent2(
            Object appSingletons,
            SplitInstallPreferences applicationContextModule,
            Object workLogger,
            Object dashboardMapper,
            Object tooltipUrlHelper) {
        // The constructor arguments are stored before any provider is made. That makes them the
        // only fields already set when the first provider receives this.
        this.workLogger = workLogger;
        this.appSingletons = appSingletons;
        this.applicationContextModule = applicationContextModule;
        this.tooltipUrlHelper = tooltipUrlHelper;
        // Within a group, a binding's own field usually comes after the providers grouped with it.
        // For example, buildType with id 2 follows getCurrentBuildTypeUseCase with id 3, and
        // buildFlags with id 1 comes after both the build type and the flavor pairs.
        getCurrentBuildTypeUseCase = ProviderFactory.newProvider(this, 3);
        buildType = ProviderFactory.newScopedProvider(this, 2);
        getCurrentBuildFlavorUseCase = ProviderFactory.newProvider(this, 5);
        buildFlavor = ProviderFactory.newScopedProvider(this, 4);
        buildFlags = ProviderFactory.newScopedProvider(this, 1);
        // The snapshot group runs 7, 11, 10, 9, 8 and ends with snapshotPrefs at id 6, so the
        // combined prefs field is the last one of its group.
        unEncryptedSnapshotSharedPrefs = ProviderFactory.newScopedProvider(this, 7);
        setupLoggerUseCase = ProviderFactory.newProvider(this, 11);
        // This field has id 10, not 11. The field with id 11 is setupLoggerUseCase, on the line above.
        loggerRegistry = ProviderFactory.newScopedProvider(this, 10);
        provider9 = ProviderFactory.newScopedProvider(this, 9);
        encryptedSnapshotSharedPrefs = ProviderFactory.newScopedProvider(this, 8);
        snapshotPrefs = ProviderFactory.newScopedProvider(this, 6);
        // Each cache group repeats one shape: unencrypted prefs, then encrypted prefs, then the
        // combined field with the lowest id. Dashboard uses 13, 14, 12; media uses 16, 17, 15;
        // memory uses 19, 20, 18; stories uses 22, 23, 21.
        unEncryptedDashboardCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 13);
        encryptedDashboardCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 14);
        dashboardCachePrefs = ProviderFactory.newScopedProvider(this, 12);
        unEncryptedMediaCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 16);
        encryptedMediaCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 17);
        mediaCachePrefs = ProviderFactory.newScopedProvider(this, 15);
        unEncryptedMemoryCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 19);
        encryptedMemoryCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 20);
        memoryCachePrefs = ProviderFactory.newScopedProvider(this, 18);
        unEncryptedStoriesCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 22);
        encryptedStoriesCacheSharedPrefs = ProviderFactory.newScopedProvider(this, 23);
        storiesCachePrefs = ProviderFactory.newScopedProvider(this, 21);
        // applicationScope takes id 26 and appDatabase id 31. The session and user bindings below
        // fill the remaining ids from 24 up to 41.
        applicationScope = ProviderFactory.newScopedProvider(this, 26);
        appDatabase = ProviderFactory.newScopedProvider(this, 31);
        // From here on many bindings are wrapped in DoubleCheck.provider. The first get() builds
        // the object under a lock, and every later get() returns that same instance.
        userDataSource = DoubleCheck.provider(new SwitchingProvider(this, 30, 1));
        avatarDataSource = DoubleCheck.provider(new SwitchingProvider(this, 32, 1));
        sessionApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 29, 1));
        sessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 28, 1));
        authSessionDataSource = DoubleCheck.provider(new SwitchingProvider(this, 34, 1));
        userSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 33, 1));
        offlineModeRepository = DoubleCheck.provider(new SwitchingProvider(this, 36, 1));
        // This object exists from this line on, but it only gets its provider, id 25, at the DelegateFactory.a
        // call nine lines down. By then ids 37, 38, 35, 39, 40, 27 and 41 have been built, and
        // they can be given this field because it already exists. Keep that DelegateFactory.a call after them
        // and keep it in place.
        userComponentManager = new DelegateFactory();
        // Id 37, kept bare. createConsentToggle hands this provider itself to the toggle as its
        // current user settings repository.
        offlineStorageProvider = new SwitchingProvider(this, 37, 1);
        // Like userComponentManager, this is created first and only gets id 27 at its
        // DelegateFactory.a call, after ids 38, 35, 39 and 40 are built.
        userSession = new DelegateFactory();
        connectivityCheckerProvider = ProviderFactory.newProvider(this, 38);
        sessionAuthProvider = ProviderFactory.newScopedProvider(this, 35);
        isOfflineModeEnabledUseCase = ProviderFactory.newProvider(this, 39);
        authStateProvider = new SwitchingProvider(this, 40, 1);
        // Setting a delegate a second time throws IllegalStateException. Each of the four
        // DelegateFactory fields therefore gets exactly one setDelegate call in this constructor,
        // and this one fills userSession with id 27.
        DelegateFactory.setDelegate(userSession, DoubleCheck.provider(new SwitchingProvider(this, 27, 1)));
        userScopeProvider = new SwitchingProvider(this, 41, 1);
        // userComponentManager gets its delegate only after userSession is filled and
        // userScopeProvider, id 41, exists. getConfigStore is the accessor that resolves it.
        DelegateFactory.setDelegate(userComponentManager, DoubleCheck.provider(new SwitchingProvider(this, 25, 1)));
        // Id 24, kept bare, after the user component manager it is grouped with has been filled.
        garrinixUserPrefsProvider = new SwitchingProvider(this, 24, 1);
        // Named ids here: garrinixGlobalDb 43, garrinixServerDb 45 and serverDataSource 46.
        garrinixGlobalDaoProvider = ProviderFactory.newScopedProvider(this, 43);
        garrinixGlobalDataRepository = ProviderFactory.newScopedProvider(this, 42);
        garrinixServerDaoProvider = ProviderFactory.newScopedProvider(this, 45);
        serverDaoProvider = ProviderFactory.newScopedProvider(this, 46);
        garrinixServerRepository = ProviderFactory.newScopedProvider(this, 44);
        // The defaults (53) and user preferences (52) come before the mdm repository (51) that
        // follows them.
        restrictionDefaultsProvider = ProviderFactory.newScopedProvider(this, 53);
        userPreferencesProvider = ProviderFactory.newScopedProvider(this, 52);
        // mdmRepositoryProvider has id 51. createPinLockoutChecker resolves it.
        mdmRepositoryProvider = ProviderFactory.newScopedProvider(this, 51);
        // Ids 54 to 56 are unscoped ProviderFactory providers. They are built before
        // serverSettingsRepositoryProvider, id 50, which getProvider50 returns unresolved.
        customServerSectionLoaderProvider = ProviderFactory.newProvider(this, 54);
        serverCacheProvider = ProviderFactory.newProvider(this, 55);
        sectionRepositoryProvider = ProviderFactory.newProvider(this, 56);
        serverSettingsRepositoryProvider = ProviderFactory.newScopedProvider(this, 50);
        // Id 57, kept bare. getProvider57 returns it as is, and createPinLockoutChecker passes it
        // into every checker it builds.
        pinRepositoryProvider = new SwitchingProvider(this, 57, 1);
        secureCredentialStoreProvider = ProviderFactory.newProvider(this, 49);
        // coroutineHostProvider has id 60.
        coroutineHostProvider = ProviderFactory.newScopedProvider(this, 60);
        customSettingsSourceProvider = ProviderFactory.newScopedProvider(this, 59);
        serverLoginHelperProvider = ProviderFactory.newProvider(this, 58);
        credentialStoreProvider = ProviderFactory.newProvider(this, 48);
        providerHolderProvider = ProviderFactory.newProvider(this, 62);
        bootstrapLoggerProvider = ProviderFactory.newProvider(this, 61);
        serverCredentialsProvider = ProviderFactory.newProvider(this, 63);
        // Id 47 is wrapped in DoubleCheck only after the credential bindings with ids 48 through
        // 63 have all been created.
        garrinixLegacyCredentialsRepository = DoubleCheck.provider(new SwitchingProvider(this, 47, 1));
        // The server group runs 67, 66, 65, 68, 64, 71, then the holder at 70 and the URL-change
        // use case at 69. Of these, 67, 65, 64 and 71 are kept bare.
        serverComponentProvider = new SwitchingProvider(this, 67, 1);
        serverComponentManagerProvider = ProviderFactory.newScopedProvider(this, 66);
        garrinixDashboardRepositoryProvider = new SwitchingProvider(this, 65, 1);
        filterUseCaseProvider = ProviderFactory.newProvider(this, 68);
        loadDashboardCollectionsUseCaseProvider = new SwitchingProvider(this, 64, 1);
        componentProvider = new SwitchingProvider(this, 71, 1);
        // serverComponentHolderProvider has id 70. Every server-side accessor below starts from
        // it.
        serverComponentHolderProvider = ProviderFactory.newScopedProvider(this, 70);
        changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase = ProviderFactory.newScopedProvider(this, 69);
        // The container field is created here and only gets id 0 at the DelegateFactory.a call five lines
        // down, after ids 73, 75, 74 and 72 exist. Every container accessor in this class reads
        // through this field.
        garrinixAppContainerProvider = new DelegateFactory();
        // Cookie manager id 73, kept bare. Together with ids 75, 74 and 72 it is one of the
        // bindings the container's delegate is set after.
        cookieManagerProvider = new SwitchingProvider(this, 73, 1);
        // sharedPrefsDataStoreProvider has id 75.
        sharedPrefsDataStoreProvider = ProviderFactory.newScopedProvider(this, 75);
        loginStateRepository = ProviderFactory.newScopedProvider(this, 74);
        isGarrinixUserLoggedInUseCase = ProviderFactory.newProvider(this, 72);
        // Once this runs, garrinixAppContainerProvider.get() reaches a DoubleCheck, so every
        // container accessor works on one container object. Before this line, a get() on it would
        // throw IllegalStateException.
        DelegateFactory.setDelegate(garrinixAppContainerProvider, DoubleCheck.provider(new SwitchingProvider(this, 0, 1)));
        // SingleCheck caches the first result without locking. After the first get() the same
        // instance is returned, but two threads racing on the very first call may each build one.
        consentManagerProvider = SingleCheck.provider(new SwitchingProvider(this, 77, 1));
        // The consent and security group: server checker 79, security policy 78, then the
        // controller holder 80, each through ProviderFactory.
        serverCheckerProvider = ProviderFactory.newScopedProvider(this, 79);
        securityPolicyProvider = ProviderFactory.newProvider(this, 78);
        securityControllerHolderProvider = ProviderFactory.newProvider(this, 80);
        // serverConnectionRepositoryProvider has id 84.
        serverConnectionRepositoryProvider = ProviderFactory.newScopedProvider(this, 84);
        // Id 83, built after its repository at 84. getProvider83 returns this provider without
        // resolving it.
        globalStorageRepositoryProvider = ProviderFactory.newScopedProvider(this, 83);
        settingsBuilderProvider = ProviderFactory.newProvider(this, 82);
        pinScreenConfigProvider = ProviderFactory.newScopedProvider(this, 81);
        // Id 76 is created only after ids 77 through 84, the ones grouped ahead of it.
        backgroundDetectionHandlerProvider = ProviderFactory.newScopedProvider(this, 76);
        // The seeding chain runs 89, 88, 87, 90, 86 and then the worker at 85, all through
        // ProviderFactory.
        isCurrentBuildDebugUseCaseProvider = ProviderFactory.newProvider(this, 89);
        booleanProvider = ProviderFactory.newScopedProvider(this, 88);
        addDemoServerUseCaseProvider = ProviderFactory.newProvider(this, 87);
        customSeedAppDatabaseUseCaseProvider = ProviderFactory.newProvider(this, 90);
        seedAppDatabaseUseCaseProvider = ProviderFactory.newProvider(this, 86);
        acSeedAppDatabaseWorkerProvider = ProviderFactory.newProvider(this, 85);
        // Id 91, kept bare like the other login SwitchingProviders below.
        loginPasswordProvider = new SwitchingProvider(this, 91, 1);
        analyticsHolderProvider = ProviderFactory.newScopedProvider(this, 92);
        analyticsLoggingRealityManagerProvider = ProviderFactory.newScopedProvider(this, 93);
        // Id 94. createCameraQuirks unboxes its value into a primitive boolean on every call.
        cameraQuirksEnabledProvider = ProviderFactory.newScopedProvider(this, 94);
        crashlyticsLoggerProvider = ProviderFactory.newScopedProvider(this, 95);
        uiCleanupProvider = SingleCheck.provider(new SwitchingProvider(this, 96, 1));
        // Of ids 97 through 103, every one except 101 is a data source that getDataSources
        // collects. Because each is under DoubleCheck, repeated getDataSources calls see the same
        // objects for these.
        garrinixUserDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 97, 1));
        garrinixUserSpaceDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 98, 1));
        garrinixBookmarksDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 99, 1));
        specificUserPinDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 100, 1));
        provider101 = DoubleCheck.provider(new SwitchingProvider(this, 101, 1));
        customSpecificUserSettingsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 102, 1));
        garrinixDashboardDbDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 103, 1));
        startupFlagProvider = new SwitchingProvider(this, 104, 1);
        pinSessionHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 105, 1));
        // The login bindings 107, 108 and 109 are kept bare and are created before provider106,
        // which is wrapped in SingleCheck.
        loginControllerBaseProvider = new SwitchingProvider(this, 107, 1);
        loginOptionsProvider = new SwitchingProvider(this, 108, 1);
        loginUsernameProvider = new SwitchingProvider(this, 109, 1);
        provider106 = SingleCheck.provider(new SwitchingProvider(this, 106, 1));
        provider110 = DoubleCheck.provider(new SwitchingProvider(this, 110, 1));
        resourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 111, 1));
        dashboardLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 112, 1));
        // Wipe state 114 and logout 115 are kept bare. They are created before the remote wipe
        // handler's placeholder further down.
        wipeStateProvider = new SwitchingProvider(this, 114, 1);
        logoutProvider = new SwitchingProvider(this, 115, 1);
        // Id 117 under DoubleCheck. createLaunchScreenHandler and every holder of
        // getLaunchStoreProvider therefore share one state flow.
        launchStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 117, 1));
        userNotifierProvider = SingleCheck.provider(new SwitchingProvider(this, 119, 1));
        serverSelectionProvider = SingleCheck.provider(new SwitchingProvider(this, 120, 1));
        launchNavigatorProvider = SingleCheck.provider(new SwitchingProvider(this, 121, 1));
        mainControllerProvider = SingleCheck.provider(new SwitchingProvider(this, 123, 1));
        // remoteWipeHandlerProvider is created here and only gets id 113 at its DelegateFactory.a call. That happens after
        // ids 124, 122, 125, 118, 129, 128, 131, 130, 127, 126 and 116 are built, so those can be
        // handed this field.
        remoteWipeHandlerProvider = new DelegateFactory();
        // Id 124, kept bare. It is the first of the bindings built before the remote wipe
        // handler's delegate is set.
        provider124 = new SwitchingProvider(this, 124, 1);
        screenControllerProvider = ProviderFactory.newProvider(this, 122);
        accountMonitorProvider = ProviderFactory.newScopedProvider(this, 125);
        authControllerProvider = ProviderFactory.newProvider(this, 118);
        whatsNewSettingsProvider = ProviderFactory.newProvider(this, 129);
        whatsNewCheckerProvider = ProviderFactory.newProvider(this, 128);
        securitySettingsProvider = ProviderFactory.newProvider(this, 131);
        consentCheckerProvider = ProviderFactory.newProvider(this, 130);
        loginPrefsProvider = ProviderFactory.newProvider(this, 127);
        launchTrackerProvider = ProviderFactory.newProvider(this, 126);
        dialogControllerProvider = ProviderFactory.newProvider(this, 116);
        // This fills the last placeholder. After this, no DelegateFactory in this component is
        // still empty.
        DelegateFactory.setDelegate(remoteWipeHandlerProvider, DoubleCheck.provider(new SwitchingProvider(this, 113, 1)));
        // Dashboard holder id 132 under DoubleCheck, followed by ids 133 to 143, mostly through
        // ProviderFactory; 137 is kept bare.
        dashboardHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 132, 1));
        provider133 = ProviderFactory.newScopedProvider(this, 133);
        provider134 = ProviderFactory.newScopedProvider(this, 134);
        provider135 = ProviderFactory.newScopedProvider(this, 135);
        customNavigationUiUtilsProvider = ProviderFactory.newProvider(this, 136);
        provider137 = new SwitchingProvider(this, 137, 1);
        provider138 = ProviderFactory.newProvider(this, 138);
        launchConfigProvider = ProviderFactory.newProvider(this, 139);
        provider140 = ProviderFactory.newProvider(this, 140);
        provider141 = ProviderFactory.newProvider(this, 141);
        taskStateFactoryProvider = ProviderFactory.newScopedProvider(this, 142);
        dataMigrationHelperProvider = ProviderFactory.newProvider(this, 143);
        // The connection chain is created from the factory outward: 147, then 146, 145, 148 and
        // 144. Every link except the bare factory is under SingleCheck.
        connectionSourceFactoryProvider = new SwitchingProvider(this, 147, 1);
        serverConnectionSourceProvider = SingleCheck.provider(new SwitchingProvider(this, 146, 1));
        basicServerConnectionHolderProvider = SingleCheck.provider(new SwitchingProvider(this, 145, 1));
        serverConnectionHolderProvider = SingleCheck.provider(new SwitchingProvider(this, 148, 1));
        provider144 = SingleCheck.provider(new SwitchingProvider(this, 144, 1));
        // Server data source 150 is wrapped before 149 and 151, the ids grouped with it.
        serverDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 150, 1));
        provider149 = DoubleCheck.provider(new SwitchingProvider(this, 149, 1));
        provider151 = SingleCheck.provider(new SwitchingProvider(this, 151, 1));
        northAmericaProvider = SingleCheck.provider(new SwitchingProvider(this, 154, 1));
        euProvider = SingleCheck.provider(new SwitchingProvider(this, 155, 1));
        apac1Provider = SingleCheck.provider(new SwitchingProvider(this, 156, 1));
        apac2Provider = SingleCheck.provider(new SwitchingProvider(this, 157, 1));
        usEastProvider = SingleCheck.provider(new SwitchingProvider(this, 158, 1));
        serverListProvider = SingleCheck.provider(new SwitchingProvider(this, 153, 1));
        provider152 = SingleCheck.provider(new SwitchingProvider(this, 152, 1));
        // Ids 159, 161, 162 and 163 are built before the agent configuration at 160, all under
        // DoubleCheck.
        provider159 = DoubleCheck.provider(new SwitchingProvider(this, 159, 1));
        selectedUserPinUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 161, 1));
        serverRepositoryAdapterProvider = DoubleCheck.provider(new SwitchingProvider(this, 162, 1));
        qrCodeProcessorProvider = DoubleCheck.provider(new SwitchingProvider(this, 163, 1));
        agentConfigurationProvider = DoubleCheck.provider(new SwitchingProvider(this, 160, 1));
        // start
        acEncryptionProvider = DoubleCheck.provider(new SwitchingProvider(this, 165, 1));
        encryption = DoubleCheck.provider(new SwitchingProvider(this, 164, 1));
    }

    /**
     * Each container accessor calls get() on garrinixAppContainerProvider on every call and then
     * reads one field. This class keeps no copy, so two calls give the same object only if the
     * provider and the container do.
     */
    public static SnapshotManager getSnapshotManager(AppComponent2 component) {
        // The DelegateFactory forwards to a DoubleCheck, so this is the one container. The field
        // read from it is whatever the container holds at call time.
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        // checkNotNullParameter throws if the container is null, and checkNotNullFromProvides
        // throws if the field is null. Because of these two checks, the accessors that use both
        // never return null.
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        SnapshotManager snapshotManager = container.snapshotManager;
        Preconditions.checkNotNullFromProvides(snapshotManager);
        return snapshotManager;
    }

    /**
     * Same container path and checks, with the field typed as Object.
     */
    public static Object getTaggedHolder(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        Object taggedHolder = container.taggedHolder;
        Preconditions.checkNotNullFromProvides(taggedHolder);
        return taggedHolder;
    }

    /**
     * Same container path and checks, returning the story state field.
     */
    public static StoryState getStoryState(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        StoryState storyState = container.storyState;
        Preconditions.checkNotNullFromProvides(storyState);
        return storyState;
    }

    /**
     * Same container path and checks, with the app facade typed as Object.
     */
    public static Object getAppFacade(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        Object appFacade = container.appFacade;
        Preconditions.checkNotNullFromProvides(appFacade);
        return appFacade;
    }

    /**
     * These return the provider object itself rather than an instance, so the caller decides when
     * and how often get() runs. The pinRepositoryProvider accessor returns the SwitchingProvider type instead
     * of Provider.
     */
    public static Provider getProvider50(AppComponent2 component) {
        // The caller gets the ProviderFactory scoped wrapper for id 50, not a built repository.
        return component.serverSettingsRepositoryProvider;
    }

    public static Provider getProvider83(AppComponent2 component) {
        return component.globalStorageRepositoryProvider;
    }

    public static Provider getLaunchStoreProvider(AppComponent2 component) {
        return component.launchStoreProvider;
    }

    /**
     * Unlike the other provider accessors, this hands out id 57 with no caching wrapper added by
     * this class.
     */
    public static SwitchingProvider getProvider57(AppComponent2 component) {
        return component.pinRepositoryProvider;
    }

    /**
     * Id 28 is under DoubleCheck, so every caller's get() returns the same session repository.
     */
    public static Provider getProvider28(AppComponent2 component) {
        return component.sessionRepositoryProvider;
    }

    /**
     * ConfigStore is reached through the user component. The EntryPoints.get result is cast to
     * UserComponentEntryPoint and then to UserComponentImpl. If the object is any other
     * implementation, the cast throws ClassCastException.
     */
    public static ConfigStore getConfigStore(AppComponent2 component) {
        // A DelegateFactory over DoubleCheck, so every call here gets the same manager.
        UserComponentManager manager = (UserComponentManager) component.userComponentManager.get();
        Intrinsics.checkNotNullParameter(manager, "userComponentManager");
        // EntryPoints.get casts the manager's generated component to the entry point interface.
        // configStoreProvider.get() is then resolved inside the user component, so any caching of
        // the result is that component's.
        ConfigStore configStore = (ConfigStore) ((UserComponentImpl) (UserComponentEntryPoint) EntryPoints.get(manager, UserComponentEntryPoint.class)).configStoreProvider.get();
        Preconditions.checkNotNullFromProvides(configStore);
        return configStore;
    }

    /**
     * The server-side accessors follow the same path as the user component. Each call resolves
     * serverComponentHolderProvider again and casts to ServerComponentImpl, which throws
     * ClassCastException for any other implementation. Nothing is cached here, so each result
     * reflects what the holder gives at call time.
     */
    public static ServerConfig getServerConfig(AppComponent2 component) {
        // Id 70 is a ProviderFactory scoped provider. The component that EntryPoints returns from
        // the holder decides which server's objects come back.
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentHolderProvider.get();
        Intrinsics.checkNotNullParameter(holder, "serverComponentManager");
        ServerConfig serverConfig = (ServerConfig) ((ServerComponentImpl) (ServerComponentEntryPoint) EntryPoints.get(holder, ServerComponentEntryPoint.class)).serverConfigProvider.get();
        Preconditions.checkNotNullFromProvides(serverConfig);
        return serverConfig;
    }

    // The selected server's client is the server component's network client.
    public static NetworkClient getServerClient(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentHolderProvider.get();
        Intrinsics.checkNotNullParameter(holder, "serverComponentManager");
        // No cast is needed after get(), because networkClientProvider already yields
        // NetworkClient. The null check still applies.
        NetworkClient serverClient = ((ServerComponentImpl) (ServerComponentEntryPoint) EntryPoints.get(holder, ServerComponentEntryPoint.class)).networkClientProvider.get();
        Preconditions.checkNotNullFromProvides(serverClient);
        return serverClient;
    }

    public static NotificationRepository getNotificationRepository(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentHolderProvider.get();
        Intrinsics.checkNotNullParameter(holder, "serverComponentManager");
        // Same server path, read from notificationRepositoryProvider and cast to
        // NotificationRepository.
        NotificationRepository repository = (NotificationRepository) ((ServerComponentImpl) (ServerComponentEntryPoint) EntryPoints.get(holder, ServerComponentEntryPoint.class)).notificationRepositoryProvider.get();
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static StoryRepository getStoryRepository(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentHolderProvider.get();
        Intrinsics.checkNotNullParameter(holder, "serverComponentManager");
        // Same server path, read from storyRepositoryProvider. getGarrinixStoryRepository also
        // ends up here.
        StoryRepository repository = (StoryRepository) ((ServerComponentImpl) (ServerComponentEntryPoint) EntryPoints.get(holder, ServerComponentEntryPoint.class)).storyRepositoryProvider.get();
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static ServerSettingsService getServerSettingsService(AppComponent2 component) {
        ServerComponentHolder holder = (ServerComponentHolder) component.serverComponentHolderProvider.get();
        Intrinsics.checkNotNullParameter(holder, "serverComponentManager");
        // Same server path, read from serverSettingsServiceProvider.
        ServerSettingsService service = (ServerSettingsService) ((ServerComponentImpl) (ServerComponentEntryPoint) EntryPoints.get(holder, ServerComponentEntryPoint.class)).serverSettingsServiceProvider.get();
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static PinLockoutChecker createPinLockoutChecker(AppComponent2 component) {
        // Each call builds a new checker. The PIN repository goes in as its bare
        // SwitchingProvider, still unresolved, while the mdm repository, id 51, is resolved now
        // and cast to ClientHolder.
        return new PinLockoutChecker(component.pinRepositoryProvider, (ClientHolder) component.mdmRepositoryProvider.get());
    }

    public static org.greenrobot.eventbus.EventBus getEventBus(AppComponent2 component) {
        // Same container path and checks, returning the event bus the container holds.
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        org.greenrobot.eventbus.EventBus eventBus = container.eventBus;
        Preconditions.checkNotNullFromProvides(eventBus);
        return eventBus;
    }

    // The app's story repository is the selected server's (the server component builds it).
    public static StoryRepository getGarrinixStoryRepository(AppComponent2 component) {
        // Delegates entirely, so it has the same holder lookup, casts and null checks as
        // getStoryRepository.
        return getStoryRepository(component);
    }

    public static DeviceInfo getDeviceInfo(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        // Same container path and checks, returning the device info field.
        DeviceInfo deviceInfo = container.deviceInfo;
        Preconditions.checkNotNullFromProvides(deviceInfo);
        return deviceInfo;
    }

    public static DashboardDiskCache getDashboardDiskCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        // The dashboard disk cache, memory cache and media cache accessors differ only in the
        // container field they read.
        DashboardDiskCache cache = container.dashboardDiskCache;
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    public static MediaCache getMediaCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        MediaCache cache = container.mediaCache;
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    public static MemoryDashboardCache getMemoryDashboardCache(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        MemoryDashboardCache cache = container.memoryDashboardCache;
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    /**
     * The registry value is fetched only to pass to Intrinsics.checkNotNullParameter. The lookup itself goes through the
     * static LoggerRegistry.getLogger with a fixed key, here "storage". The logger methods differ
     * only in that key: "debug", "login_controller", "network", "navigation", "mdm" and
     * "security". All of them pass true.
     */
    public static LogcatLogger createStorageLogger(AppComponent2 component) {
        // A null registry throws before any logger is looked up. Every logger method therefore
        // requires loggerRegistry, id 10, to resolve.
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("storage", true);
    }

    public static LogcatLogger createDebugLogger(AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("debug", true);
    }

    public static LogcatLogger createLoginControllerLogger(AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("login_controller", true);
    }

    public static LogcatLogger createNetworkLogger(AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("network", true);
    }

    public static LogcatLogger createNavigationLogger(AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("navigation", true);
    }

    public static LogcatLogger createMdmLogger(AppComponent2 component) {
        Intrinsics.checkNotNullParameter(component.loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("mdm", true);
    }

    public static boolean isTablet(AppComponent2 component) {
        // Read from resources on every call, so the answer follows the resource qualifiers of the
        // stored context's configuration.
        return component.applicationContextModule.context.getResources().getBoolean(R.bool.is_tablet);
    }

    // notifications: the user's preferences (offline mode) the notification screens read.
    public static UserPrefsRepository getUserPrefsRepository(AppComponent2 component) {
        // Unlike the other container accessors, neither the container nor the result is
        // null-checked. The result is userPrefsProvider.get() rather than a plain field, so
        // whether calls share one object depends on that provider.
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        return (UserPrefsRepository) container.userPrefsProvider.get();
    }

    public static NetworkManager getNetworkManager(AppComponent2 component) {
        AppContainer container = (AppContainer) component.garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        // Same container path and checks, returning the network manager field.
        NetworkManager networkManager = container.networkManager;
        Preconditions.checkNotNullFromProvides(networkManager);
        return networkManager;
    }

    public final LaunchScreenHandler createLaunchScreenHandler() {
        // A new handler is made on each call, but its state flow comes from a DoubleCheck and its
        // navigator from a SingleCheck. Handlers built at different times therefore share those
        // two objects.
        return new LaunchScreenHandler((MutableStateFlow<StateResult>) launchStoreProvider.get(), (SecurityControllerHolder) launchNavigatorProvider.get(), (ServerCredentialsSaver) launchConfigProvider.get(), (InitialNavigationUseCase) launchTrackerProvider.get());
    }

    /**
     * The Application is derived from applicationContextModule.context through Contexts.getApplication. Each call
     * builds a new broadcaster and looks up the security logger again.
     */
    public final AvailabilityBroadcaster createAvailabilityBroadcaster() {
        // Finds the Application from the stored context. checkNotNullFromProvides throws if that
        // lookup gives null.
        Application application = Contexts.getApplication(applicationContextModule.context);
        Preconditions.checkNotNullFromProvides(application);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineDispatcher coroutineContext = Dispatchers.getIO();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        LogcatLogger logger = createSecurityLogger();

        // The broadcaster receives the application, the IO dispatcher and the security logger just
        // looked up.
        return new AvailabilityBroadcaster(application, coroutineContext, logger);
    }

    public final ConsentToggle createConsentToggle() {
        Object companion = ConsentToggle.Companion;
        // Id 37 is handed over unresolved, so building a toggle does not build the settings
        // repository.
        SwitchingProvider repository = offlineStorageProvider;
        // Resolved now through a DelegateFactory over DoubleCheck, so every toggle gets the same
        // AuthManager.
        AuthManager userSession = (AuthManager) this.userSession.get();
        Intrinsics.checkNotNullParameter(repository, "currentUserSettingsRepository");
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        // A new toggle is made per call. Its two fields are set after construction, so it is
        // incomplete until both assignments below have run.
        ConsentToggle toggle = new ConsentToggle();
        toggle.currentUserSettingsRepository = repository;
        toggle.userSession = userSession;
        return toggle;
    }

    /**
     * The authenticator is returned as the repository, so GarrinixAuthenticator must stay assignable
     * to AuthRepository for this to compile.
     */
    public final GarrinixAuthenticator getAuthRepository() {
        // Same container path and checks. The authenticator field is returned under the repository
        // method.
        AppContainer container = (AppContainer) garrinixAppContainerProvider.get();
        Intrinsics.checkNotNullParameter(container, "garrinixAppContainer");
        GarrinixAuthenticator authenticator = container.garrinixAuthenticator;
        Preconditions.checkNotNullFromProvides(authenticator);
        return authenticator;
    }

    /**
     * Unlike the other container accessors, this returns the cast get() result without an Intrinsics.checkNotNullParameter
     * call.
     */
    public final AppContainer getGarrinixAppContainer() {
        // Resolves the same single container that every other accessor uses.
        return (AppContainer) garrinixAppContainerProvider.get();
    }

    public final CameraQuirks createCameraQuirks() {
        // Unboxing throws NullPointerException if the provider yields null. The value is copied
        // into a fresh CameraQuirks on each call.
        boolean enabled = (Boolean) cameraQuirksEnabledProvider.get();
        CameraQuirks quirks = new CameraQuirks();
        quirks.quirkEnabled = enabled;
        return quirks;
    }

    public final LogcatLogger createSecurityLogger() {
        // Same registry check and lookup as the other loggers, keyed on security.
        // createAvailabilityBroadcaster calls this on each build.
        Intrinsics.checkNotNullParameter(loggerRegistry.get(), "loggerRegistry");
        return LoggerRegistry.getLogger("security", true);
    }

    /**
     * All fifteen data sources are obtained before any Intrinsics.checkNotNullParameter check runs. A single call therefore
     * touches every one of them, even when the caller needs only one.
     */
    public final Set getDataSources() {
        // Nine of the fifteen sources come from DoubleCheck fields and give the same object on
        // every call. The other six come from ProviderFactory scoped providers: ids 84, 60, 46,
        // 75, 43 and 45.
        DatabaseHelper specificUserPinDataSource = (DatabaseHelper) specificUserPinDataSourceProvider.get();
        CustomSettingsDao customSpecificUserSettingsDataSource = (CustomSettingsDao) customSpecificUserSettingsDataSourceProvider.get();
        ServerConnectionRepository globalStorageDataSource = (ServerConnectionRepository) serverConnectionRepositoryProvider.get();
        UserDaoImpl userDataSource = (UserDaoImpl) this.userDataSource.get();
        AuthSession userSessionDataSource = (AuthSession) authSessionDataSource.get();
        AvatarDataSource avatarDataSource = (AvatarDataSource) this.avatarDataSource.get();
        CoroutineHost credentialsDataSource = (CoroutineHost) coroutineHostProvider.get();
        ServerRepository2 serverDataSource = (ServerRepository2) serverDaoProvider.get();
        SharedPrefsDataStore loginStateDataSource = (SharedPrefsDataStore) sharedPrefsDataStoreProvider.get();
        GarrinixDataDao garrinixUserDbDataSource = (GarrinixDataDao) garrinixUserDbDataSourceProvider.get();
        GarrinixDataDao garrinixUserSpaceDbDataSource = (GarrinixDataDao) garrinixUserSpaceDbDataSourceProvider.get();
        GarrinixDataDao garrinixDashboardDbDataSource = (GarrinixDataDao) garrinixDashboardDbDataSourceProvider.get();
        BookmarksDaoImpl garrinixBookmarksDbDataSource = (BookmarksDaoImpl) garrinixBookmarksDbDataSourceProvider.get();
        GarrinixGlobalDao garrinixGlobalDbDataSource = (GarrinixGlobalDao) garrinixGlobalDaoProvider.get();
        GarrinixServerDao garrinixServerDbDataSource = (GarrinixServerDao) garrinixServerDaoProvider.get();
        Intrinsics.checkNotNullParameter(specificUserPinDataSource, "specificUserPinDataSource");
        Intrinsics.checkNotNullParameter(customSpecificUserSettingsDataSource, "customSpecificUserSettingsDataSource");
        Intrinsics.checkNotNullParameter(globalStorageDataSource, "globalStorageDataSource");
        Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
        Intrinsics.checkNotNullParameter(userSessionDataSource, "userSessionDataSource");
        Intrinsics.checkNotNullParameter(avatarDataSource, "avatarDataSource");
        Intrinsics.checkNotNullParameter(credentialsDataSource, "credentialsDataSource");
        Intrinsics.checkNotNullParameter(serverDataSource, "serverDataSource");
        Intrinsics.checkNotNullParameter(loginStateDataSource, "loginStateDataSource");
        Intrinsics.checkNotNullParameter(garrinixUserDbDataSource, "garrinixUserDbDataSource");
        Intrinsics.checkNotNullParameter(garrinixUserSpaceDbDataSource, "garrinixUserSpaceDbDataSource");
        Intrinsics.checkNotNullParameter(garrinixDashboardDbDataSource, "garrinixDashboardDbDataSource");
        Intrinsics.checkNotNullParameter(garrinixBookmarksDbDataSource, "garrinixBookmarksDbDataSource");
        Intrinsics.checkNotNullParameter(garrinixGlobalDbDataSource, "garrinixGlobalDbDataSource");
        Intrinsics.checkNotNullParameter(garrinixServerDbDataSource, "garrinixServerDbDataSource");
        // The array's element type is DatabaseMaintenance, so each of the fifteen sources must be
        // assignable to it at compile time. This array order is the order SetsKt.setOf receives.
        Object[] dataSourceArray = new DatabaseMaintenance[] {specificUserPinDataSource, customSpecificUserSettingsDataSource,
                globalStorageDataSource, userDataSource, userSessionDataSource, avatarDataSource, credentialsDataSource,
                serverDataSource, loginStateDataSource, garrinixUserDbDataSource, garrinixUserSpaceDbDataSource,
                garrinixDashboardDbDataSource, garrinixBookmarksDbDataSource, garrinixGlobalDbDataSource, garrinixServerDbDataSource};

        // SetsKt.setOf keeps the array order and drops duplicates by equals. If two providers hand
        // back one object, the set holds fewer than fifteen entries.
        return (Set) SetsKt.setOf(dataSourceArray);
    }

    public final LinkedHashSet getLoggingDataSources() {
        // The set is copied into a list, which keeps its order. The result therefore lists logging
        // sources in the array order used by getDataSources.
        Iterable dataSources = CollectionsKt.toList(this.getDataSources());
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        LinkedHashSet result = new LinkedHashSet();
        Iterator iterator = dataSources.iterator();
        while(iterator.hasNext()) {
            Object dataSource = iterator.next();
            // Only sources that also implement LoggingDataSource are kept. For example, if just
            // userDataSource and avatarDataSource did, the result would hold those two with
            // userDataSource first. With none, the result is an empty LinkedHashSet rather than
            // null.
            if(dataSource instanceof LoggingDataSource) {
                result.add(dataSource);
            }
        }

        return result;
    }

    /**
     * Builds the activity-retained component Hilt's ActivityRetainedComponentManager keeps for an
     * activity.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new anonymous builder is made per call. Its holder stays null if
        // savedStateHandleHolder is not called before build.
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.savedStateHandleHolder = holder;
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Hands AppConfig this component together with the held SavedStateHandleHolder, so
                // the retained component is built over this app component.
                return new AppConfig(AppComponent2.this, savedStateHandleHolder);
            }
        };
    }
}
