package unnamed

import android.app.Application
import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.database.sqlite.SQLiteException
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appskeleton_customization.storage.AppDatabase
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Mode 0 is Context.MODE_PRIVATE. The file name is the key to the stored data, so keep it stable.
 */
class SwitchingProvider constructor(
    val component: AppComponent2,
    val id: Int,
    val group: Int
) : Provider<Any?> {
    /**
     * Builds the object for ids 0-99. Each call constructs anew, except where a shared instance is
     * returned (the database in 31, LoggerRegistry.INSTANCE in 10). Dependencies are pulled
     * through the component's other providers at the moment of the call. Unknown ids throw
     * AssertionError(id).
     */
    fun createInstance(): Any? {
        // Mode 0 is Context.MODE_PRIVATE. Unlike the other cache files, this one is named in upper
        // snake case. The exact text must match the file already on disk.
        when (id) {
            0 -> {
                // ServiceLocator.find returns the entry point of the user-scoped component held by
                // UserComponentManager. The cast to UserComponentImpl throws ClassCastException if
                // that component is any other implementation.
                val appComponent: AppComponent2 = component
                // All five SharedPreferences come from the providers of ids 6, 12, 15, 18 and 21
                // style: the encrypted store is returned in each case.
                val buildFlags: BuildFlags = appComponent.buildFlags.get() as BuildFlags
                val snapshotPrefs: SharedPreferences =
                    appComponent.snapshotPrefs.get() as SharedPreferences
                val dashboardCachePrefs: SharedPreferences =
                    appComponent.dashboardCachePrefs.get() as SharedPreferences
                val mediaCachePrefs: SharedPreferences =
                    appComponent.mediaCachePrefs.get() as SharedPreferences
                val memoryCachePrefs: SharedPreferences =
                    appComponent.memoryCachePrefs.get() as SharedPreferences
                val storiesPrefs: SharedPreferences =
                    appComponent.storiesCachePrefs.get() as SharedPreferences
                val appContext: Context = appComponent.applicationContextModule.context
                // Reads the user-scoped settings DAO through the same entry point lookup as id 24.
                // The result is checked for null before it is returned.
                val userPrefsProvider: SwitchingProvider = appComponent.garrinixUserPrefsProvider
                val globalDataRepository: DashboardApi = appComponent.garrinixGlobalDataRepository.get() as DashboardApi
                val serverRepository: ServerRepository = appComponent.garrinixServerRepository.get() as ServerRepository
                val loggerInit: CredentialsRepository = appComponent.garrinixLegacyCredentialsRepository.get() as CredentialsRepository
                val loadDashboardCollectionsUseCaseProvider: SwitchingProvider = appComponent.loadDashboardCollectionsUseCaseProvider
                val changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase: GarrinixServerSwitcher = appComponent.changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase.get() as GarrinixServerSwitcher
                val dashboardRepositoryProvider: SwitchingProvider = appComponent.garrinixDashboardRepositoryProvider
                val logoutProvider: GarrinixLoginRequirementChecker = appComponent.isGarrinixUserLoggedInUseCase.get() as GarrinixLoginRequirementChecker
                val loginStateRepository: SessionRepository2 = appComponent.loginStateRepository.get() as SessionRepository2
                // appContext is cast to Application, so this id throws ClassCastException if the
                // module holds any other Context. The arguments are positional, and several share
                // a type (five SharedPreferences, two SwitchingProviders), so reordering them
                // compiles and silently swaps the stores.
                return AppContainer(
                    appContext as Application,
                    buildFlags,
                    snapshotPrefs,
                    dashboardCachePrefs,
                    mediaCachePrefs,
                    memoryCachePrefs,
                    storiesPrefs,
                    userPrefsProvider,
                    globalDataRepository,
                    serverRepository,
                    loggerInit,
                    changeGarrinixServerApiUrlAndWaitForComponentRebuildUseCase,
                    logoutProvider,
                    dashboardRepositoryProvider,
                    loginStateRepository,
                    ProviderDelegate(loadDashboardCollectionsUseCaseProvider, null, 1)
                )
            }
            // Resolves the dashboard repository from the server-scoped component owned by
            // ServerComponentManager. The cast to ServerComponentImpl has the same failure mode as
            // the user-scoped lookups.
            1 -> {
                val buildType = component.buildType.get() as BuildType
                val buildFlavor = component.buildFlavor.get() as ServerType
                return BuildFlags(buildType, buildFlavor)
            }
            2 -> {
                component.getCurrentBuildTypeUseCase.get() as GetCurrentBuildTypeUseCase
                return BuildType.RELEASE
            }
            3 -> return GetCurrentBuildTypeUseCase()
            4 -> {
                component.getCurrentBuildFlavorUseCase.get() as GetCurrentBuildFlavorUseCase
                return ServerType.GARRINIX
            }
            5 -> return GetCurrentBuildFlavorUseCase()
            6 -> {
                val unencryptedPrefs = DoubleCheck.lazy(component.unEncryptedSnapshotSharedPrefs)
                val encryptedPrefs = DoubleCheck.lazy(component.encryptedSnapshotSharedPrefs)
                return encryptedPrefs.get() as SharedPreferences
            }
            7 -> {
                val context: Context = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context)
                // FLAG_DEBUGGABLE is a single bit of ApplicationInfo.flags, so only that bit is
                // tested. For example, flags 0x6 and 0x2 gives 0x2, which is non-zero, so the
                // result is true. Flags 0x4 gives 0, so it is false.
                return context.getSharedPreferences("snapshotCachePrefs", 0)
            }
            8 -> {
                // Provider<Any?> allows null, and this id always returns it. A caller that casts
                // the result to a non-null type fails with an exception.
                return EncryptedPrefs.create(
                    component.encryption.get() as EncryptionHelper,
                    "snapshotCachePrefsEncrypted"
                )
            }
            9 -> {
                val context2: Application = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context2)
                return SnapshotStorage(
                    context2,
                    component.createSecurityLogger()
                )
            }
            10 -> {
                val appComponent2: AppComponent2 = component
                Preconditions.checkNotNullFromProvides(Contexts.getApplication(appComponent2.applicationContextModule.context))
                // The server is read from the component held by ServerComponentHolder. It follows
                // whichever server component that holder has at the time of the call.
                val it2: SetupLoggerUseCase = appComponent2.setupLoggerUseCase.get() as SetupLoggerUseCase
                // Same server-scoped lookup as id 107, but reading cloudUserProvider.
                if (!it2.enabled) {
                    // Same server-scoped lookup as id 107, but reading networkClientProvider.
                    it2.enabled = true
                }
                return LoggerRegistry
            }
            // wipeStateProvider and logoutProvider stay unresolved providers. Only the scope,
            // dialog controller and restriction defaults are built when the handler is created.
            11 -> return SetupLoggerUseCase()
            12 -> {
                val unencryptedPrefs = DoubleCheck.lazy(component.unEncryptedDashboardCacheSharedPrefs)
                val encryptedPrefs = DoubleCheck.lazy(component.encryptedDashboardCacheSharedPrefs)
                // A new StateFlow starting from IdleState.INSTANCE is built on each call. Two
                // calls give two independent flows.
                return encryptedPrefs.get() as SharedPreferences
            }
            13 -> {
                val context3: Context = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context3)
                // All three dependencies are wrapped in one TypedHolder2 before they reach
                // ScreenController. displayStateProvider is passed as a provider, so it is
                // resolved later, not here.
                return context3.getSharedPreferences("DashboardCachePrefs", 0)
            }
            14 -> {
                return EncryptedPrefs.create(
                    component.encryption.get() as EncryptionHelper,
                    "DashboardCachePrefsEncrypted"
                )
            }
            15 -> {
                val unencryptedPrefs = DoubleCheck.lazy(component.unEncryptedMediaCacheSharedPrefs)
                // The holder is filled with EmptyItems.INSTANCE before it is handed out, so
                // readers never see it in its constructed state.
                val encryptedPrefs = DoubleCheck.lazy(component.encryptedMediaCacheSharedPrefs)
                return encryptedPrefs.get() as SharedPreferences
            }
            16 -> {
                val context4: Context = Contexts.getApplication(component.applicationContextModule.context)
                // Same server-scoped lookup as id 107, but reading offlineHelperProvider.
                Preconditions.checkNotNullFromProvides(context4)
                return context4.getSharedPreferences("MediaCachePrefs", 0)
            }
            17 -> {
                return EncryptedPrefs.create(
                    component.encryption.get() as EncryptionHelper,
                    "MediaCachePrefsEncrypted"
                )
            }
            18 -> {
                // Same server-scoped lookup as id 107, but reading serverCertStoreProvider.
                val unencryptedPrefs = DoubleCheck.lazy(component.unEncryptedMemoryCacheSharedPrefs)
                val encryptedPrefs = DoubleCheck.lazy(component.encryptedMemoryCacheSharedPrefs)
                return encryptedPrefs.get() as SharedPreferences
            }
            19 -> {
                val context5: Context = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context5)
                return context5.getSharedPreferences("MemoryCachePrefs", 0)
            }
            20 -> {
                return EncryptedPrefs.create(
                    component.encryption.get() as EncryptionHelper,
                    "MemoryCachePrefsEncrypted"
                )
            }
            21 -> {
                val unencryptedPrefs = DoubleCheck.lazy(component.unEncryptedStoriesCacheSharedPrefs)
                val encryptedPrefs = DoubleCheck.lazy(component.encryptedStoriesCacheSharedPrefs)
                return encryptedPrefs.get() as SharedPreferences
            }
            22 -> {
                val context6: Context = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context6)
                return context6.getSharedPreferences("STORIES_CACHE_PREFS", 0)
            }
            23 -> {
                return EncryptedPrefs.create(
                    component.encryption.get() as EncryptionHelper,
                    "StoriesCachePrefsEncrypted"
                )
            }
            24 -> {
                val it3: UserComponentManager = component.userComponentManager.get() as UserComponentManager
                val apiService: UserPrefsRepository = (
                    EntryPoints.get(it3, UserComponentEntryPoint::class.java) as UserComponentImpl
                ).apiServiceProvider.get() as UserPrefsRepository
                Preconditions.checkNotNullFromProvides(apiService)
                return apiService
            }
            25 -> {
                return UserComponentManager(
                    component.applicationScope.get() as ApplicationScope,
                    component.userSession.get() as AuthManager,
                    component.userScopeProvider
                )
            }
            26 -> return ApplicationScope()
            27 -> {
                val sessionRepository = component.sessionRepositoryProvider.get() as SessionRepository
                // sessionAuthProvider and authStateProvider are passed as providers, not resolved
                // instances, so AuthManager decides when to create them.
                val authRequest = component.userSessionRepositoryProvider.get() as AuthRequest
                val sessionAuthProvider = component.sessionAuthProvider
                val isOfflineModeEnabledUseCase = component.isOfflineModeEnabledUseCase.get() as IsOfflineModeEnabledUseCase
                val authStateProvider = component.authStateProvider
                val applicationScope = component.applicationScope.get() as ApplicationScope
                component.loggerRegistry.get() as LoggerRegistry
                val logger = LoggerRegistry.getLogger("user", true)
                return AuthManager(
                    sessionRepository,
                    authRequest,
                    sessionAuthProvider,
                    isOfflineModeEnabledUseCase,
                    authStateProvider,
                    applicationScope,
                    logger
                )
            }
            28 -> {
                return SessionRepository(component.sessionApiProvider.get() as SessionApi)
            }
            29 -> {
                val userDataSource = component.userDataSource.get() as UserDaoImpl
                val avatarDataSource = component.avatarDataSource.get() as AvatarDataSource
                val applicationScope = component.applicationScope.get() as ApplicationScope
                return SessionApi(
                    userDataSource,
                    avatarDataSource,
                    applicationScope,
                    Dispatchers.Default,
                    Dispatchers.IO
                )
            }
            30 -> {
                val appDatabase: AppDatabase = component.appDatabase.get() as AppDatabase
                val userDao = appDatabase.userDao()
                Preconditions.checkNotNullFromProvides(userDao)
                return userDao
            }
            31 -> {
                val context: Context = component.applicationContextModule.context
                val encryption = component.encryption.get() as EncryptionHelper
                val logger = AppComponent2.createStorageLogger(component)
                val lock = AppDatabase.Companion
                var database: AppDatabase? = AppDatabase.instance
                // Double-checked creation of the shared database instance.
                if (database == null) {
                    // The check is repeated inside the lock because another thread may have built
                    // the instance between the first null test and entering synchronized. Without
                    // it, two databases could be built and one would overwrite the other.
                    synchronized(lock) {
                        database = AppDatabase.instance
                        if (database == null) {
                            // A SQLiteException from build or from the forced open is logged and
                            // rethrown as IllegalStateException. The instance then stays null, so
                            // the next call tries the whole build again.
                            val opened: AppDatabase = try {
                                val created = lock.build(context, encryption)
                                // Forces the database open so that failures surface here.
                                created.openHelper.writableDatabase
                                created
                            } catch (e: SQLiteException) {
                                logger.logExceptionWithMessage(e, "Got an exception when initializing AppDatabase. Will try encrypting it.")
                                throw IllegalStateException("Cannot open the database.", e)
                            }
                            // The shared instance is assigned only after the writable open
                            // succeeded, so a database that failed to open is never handed out.
                            AppDatabase.instance = opened
                            database = opened
                        }
                    }
                }
                // On the fast path this is the instance published earlier. Otherwise it is the one
                // just opened under the lock.
                return database
            }
            32 -> {
                val context: Context = component.applicationContextModule.context
                val ioDispatcher = Dispatchers.IO
                val logger = AppComponent2.createStorageLogger(component)
                val application: Application = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(application)
                // Glide.with(Application) gives a RequestManager tied to the application
                // lifecycle, not to any Activity or Fragment. Its requests are therefore not
                // paused or cleared with screens.
                val requestManager: RequestManager = Glide.with(application)
                val typedHolder = TypedHolder2(3, 0.toByte())
                val callBinding = CallBinding(2, requestManager, typedHolder)
                return AvatarDataSourceImpl(context, ioDispatcher, logger, callBinding)
            }
            33 -> {
                return AuthRequest(component.authSessionDataSource.get() as AuthSession)
            }
            34 -> {
                val typedHolder = TypedHolder2(3, 0.toByte())
                val appComponent3: AppComponent2 = component
                appComponent3.encryption.get() as EncryptionHelper
                val context: Context = Contexts.getApplication(appComponent3.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context)
                // Mode 0 is Context.MODE_PRIVATE. "AcUserSessionRepository" is the on-disk name of
                // the session store, and changing it loses stored values.
                val preferences: SharedPreferences = context.getSharedPreferences("AcUserSessionRepository", 0)
                return AuthSession(typedHolder, preferences)
            }
            35 -> {
                val offlineModeRepository = component.offlineModeRepository.get() as OfflineModeRepository
                val offlineStorageProvider = component.offlineStorageProvider
                val connectivityChecker = component.connectivityCheckerProvider.get() as ConnectivityChecker
                component.loggerRegistry.get() as LoggerRegistry
                val logger = LoggerRegistry.getLogger("offline_mode", true)
                return OfflineModeController(
                    offlineModeRepository,
                    offlineStorageProvider,
                    connectivityChecker,
                    logger
                )
            }
            36 -> {
                return OfflineModeRepository()
            }
            37 -> {
                val userComponentManager = component.userComponentManager.get() as UserComponentManager
                val settingsImpl: UserSettingsDao = (
                    EntryPoints.get(userComponentManager, UserSettingsEntryPoint::class.java) as UserComponentImpl
                ).userSettingsDaoProvider.get() as UserSettingsDao
                Preconditions.checkNotNullFromProvides(settingsImpl)
                return settingsImpl
            }
            38 -> {
                component.userSession.get() as AuthManager
                return ConnectivityChecker()
            }
            39 -> {
                return IsOfflineModeEnabledUseCase(component.offlineModeRepository.get() as OfflineModeRepository)
            }
            40 -> {
                return AccountUseCase(component.offlineStorageProvider.get() as UserSettingsDao)
            }
            41 -> {
                return AccountMonitorFactory(component)
            }
            42 -> {
                return DashboardApi(component.garrinixGlobalDaoProvider.get() as GarrinixGlobalDao)
            }
            43 -> {
                val appDatabase2: AppDatabase = component.appDatabase.get() as AppDatabase
                val garrinixGlobalDao = appDatabase2.garrinixGlobalDao()
                Preconditions.checkNotNullFromProvides(garrinixGlobalDao)
                return garrinixGlobalDao
            }
            44 -> {
                val garrinixServerDao = component.garrinixServerDaoProvider.get() as GarrinixServerDao
                val serverDao = component.serverDaoProvider.get() as ServerRepository2
                return ServerRepository(garrinixServerDao, serverDao)
            }
            45 -> {
                val appDatabase3: AppDatabase = component.appDatabase.get() as AppDatabase
                val garrinixServerDao = appDatabase3.garrinixServerDao()
                Preconditions.checkNotNullFromProvides(garrinixServerDao)
                return garrinixServerDao
            }
            46 -> {
                val appDatabase4: AppDatabase = component.appDatabase.get() as AppDatabase
                val serverDao = appDatabase4.serverRepository()
                Preconditions.checkNotNullFromProvides(serverDao)
                return serverDao
            }
            47 -> {
                val credentialStore = component.credentialStoreProvider.get() as CredentialStore
                val bootstrapLogger = component.bootstrapLoggerProvider.get() as BootstrapLoggerImpl
                val serverCredentialsProvider = component.serverCredentialsProvider.get() as ServerCredentialsProvider
                val globalDataRepository = component.garrinixGlobalDataRepository.get() as DashboardApi
                return CredentialsRepository(
                    credentialStore,
                    bootstrapLogger,
                    serverCredentialsProvider,
                    globalDataRepository
                )
            }
            48 -> {
                val secureCredentialStore = component.secureCredentialStoreProvider.get() as SecureCredentialStore
                val serverLoginHelper = component.serverLoginHelperProvider.get() as ServerLoginHelper
                return CredentialStore(secureCredentialStore, serverLoginHelper)
            }
            49 -> {
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                val pinRepository = component.pinRepositoryProvider.get() as PinRepository
                val tooltipUrlHelper = PinRepositoryHolder(pinRepository)
                val valueHolder = PinCheckValue(tooltipUrlHelper, 14)
                return SecureCredentialStore(serverSettingsRepository, valueHolder)
            }
            50 -> {
                val serverDao = component.serverDaoProvider.get() as ServerRepository2
                val mdmRepository = component.mdmRepositoryProvider.get() as ClientHolder
                val logger = AppComponent2.createStorageLogger(component)
                val customServerSectionLoader = component.customServerSectionLoaderProvider.get() as CustomServerSectionLoader
                val serverCache = component.serverCacheProvider.get() as ServerCache
                val sectionRepository = component.sectionRepositoryProvider.get() as SectionRepository
                val demoServerFactory = DemoServerFactory(20)
                return ServerSettingsRepository(
                    serverDao,
                    mdmRepository,
                    logger,
                    customServerSectionLoader,
                    serverCache,
                    sectionRepository,
                    demoServerFactory
                )
            }
            51 -> {
                return ClientHolder(component.userPreferencesProvider.get() as UserPreferences)
            }
            52 -> {
                val application: Application = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(application)
                val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                // "restrictions" is the value of Context.RESTRICTIONS_SERVICE. The cast fails if
                // getSystemService returns anything but a RestrictionsManager.
                val manager = ContextSource.of(component.applicationContextModule).getSystemService("restrictions") as RestrictionsManager
                val restrictionsChecker = RestrictionsChecker(manager)
                // A function reference to the checker is passed, not the checker itself.
                // UserPreferences can only call invoke on it.
                return UserPreferences(application, restrictionDefaults, restrictionsChecker::invoke)
            }
            53 -> {
                val resources: Resources = component.applicationContextModule.context.resources
                return RestrictionDefaults(resources)
            }
            54 -> {
                return CustomServerSectionLoader(component.restrictionDefaultsProvider.get() as RestrictionDefaults)
            }
            55 -> return ServerCache()
            56 -> return SectionRepository()
            57 -> {
                val userComponentManager = component.userComponentManager.get() as UserComponentManager
                val pinRepository: PinRepository = (
                    EntryPoints.get(userComponentManager, UserSettingsEntryPoint::class.java) as UserComponentImpl
                ).pinRepositoryProvider.get() as PinRepository
                Preconditions.checkNotNullFromProvides(pinRepository)
                return pinRepository
            }
            58 -> {
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                val customSettingsSource = component.customSettingsSourceProvider.get() as CustomSettingsSource
                return ServerLoginHelper(serverSettingsRepository, customSettingsSource)
            }
            59 -> {
                val it5: CoroutineHost = component.coroutineHostProvider.get() as CoroutineHost
                return CustomSettingsSource(it5)
            }
            60 -> {
                val appDatabase: AppDatabase = component.appDatabase.get() as AppDatabase
                val customSettingsDao = appDatabase.coroutineHost()
                Preconditions.checkNotNullFromProvides(customSettingsDao)
                return customSettingsDao
            }
            61 -> {
                val providerHolder = component.providerHolderProvider.get() as AuthManagerHolder
                return BootstrapLoggerImpl(providerHolder, component.garrinixUserPrefsProvider)
            }
            62 -> {
                return AuthManagerHolder(component.userSession.get() as AuthManager)
            }
            63 -> {
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                val customSettingsSource = component.customSettingsSourceProvider.get() as CustomSettingsSource
                return ServerCredentialsProvider(serverSettingsRepository, customSettingsSource)
            }
            64 -> {
                val dashboardRepository = component.garrinixDashboardRepositoryProvider.get() as GarrinixDashboardRepository
                val dashboardMapper = DashboardMapper(24)
                val filterUseCase = component.filterUseCaseProvider.get() as FilterUseCase
                val apiService = component.garrinixUserPrefsProvider.get() as UserPrefsRepository
                return DashboardCollectionsLoader(dashboardRepository, dashboardMapper, filterUseCase, apiService)
            }
            65 -> {
                val serverComponentManager = component.serverComponentManagerProvider.get() as ServerComponentManager
                val dashboardRepository: GarrinixDashboardRepository = (
                    EntryPoints.get(serverComponentManager, ServerComponentManagerEntryPoint::class.java) as ServerComponentImpl
                ).dashboardRepositoryProvider.get() as GarrinixDashboardRepository
                Preconditions.checkNotNullFromProvides(dashboardRepository)
                return dashboardRepository
            }
            66 -> {
                return ServerComponentManager(
                    component.applicationScope.get() as ApplicationScope,
                    component.userSession.get() as AuthManager,
                    component.garrinixServerRepository.get() as ServerRepository,
                    AppComponent2.createDebugLogger(component),
                    component.serverComponentProvider
                )
            }
            67 -> {
                return ServerComponentFactory(component)
            }
            68 -> {
                return FilterUseCase(component.garrinixUserPrefsProvider)
            }
            69 -> {
                val serverRepository = component.garrinixServerRepository.get() as ServerRepository
                val serverComponentManager = component.serverComponentManagerProvider.get() as ServerComponentManager
                val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                return GarrinixServerSwitcher(serverRepository, serverComponentManager, serverComponentHolder)
            }
            70 -> {
                val applicationScope = component.applicationScope.get() as ApplicationScope
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                // componentProvider is handed over unresolved. ServerComponentHolder creates
                // server components from it on demand.
                val componentProvider = component.componentProvider
                val serverRepository = component.garrinixServerRepository.get() as ServerRepository
                return ServerComponentHolder(applicationScope, serverSettingsRepository, componentProvider, serverRepository)
            }
            71 -> {
                return ServerComponentHolderFactory(component)
            }
            72 -> {
                // cookieManagerProvider is passed as a provider, so the AppContainer behind id 73
                // is only built when the checker asks for a cookie manager.
                val authManager = component.userSession.get() as AuthManager
                val serverRepository = component.garrinixServerRepository.get() as ServerRepository
                val globalDataRepository = component.garrinixGlobalDataRepository.get() as DashboardApi
                val cookieManagerProvider = component.cookieManagerProvider
                val loginStateRepository = component.loginStateRepository.get() as SessionRepository2
                return GarrinixLoginRequirementChecker(
                    authManager,
                    serverRepository,
                    globalDataRepository,
                    cookieManagerProvider,
                    loginStateRepository
                )
            }
            73 -> {
                val garrinixAppContainer = component.garrinixAppContainerProvider.get() as AppContainer
                val cookieManager = garrinixAppContainer.cookieManager
                Preconditions.checkNotNullFromProvides(cookieManager)
                return cookieManager
            }
            74 -> {
                return SessionRepository2(component.sharedPrefsDataStoreProvider.get() as SharedPrefsDataStore)
            }
            75 -> {
                val typedHolder = TypedHolder2(3, 0.toByte())
                component.encryption.get() as EncryptionHelper
                val context: Context = Contexts.getApplication(component.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context)
                // Mode 0 is Context.MODE_PRIVATE. "AcLoginStateRepository" names the login state
                // file, and it must stay distinct from the session store file of id 34.
                val preferences: SharedPreferences = context.getSharedPreferences("AcLoginStateRepository", 0)
                return SharedPrefsDataStore(typedHolder, preferences)
            }
            76 -> {
                val consentManager = component.consentManagerProvider.get() as ConsentManager
                val securityPolicy = component.securityPolicyProvider.get() as SecurityPolicy
                val securityControllerHolder = component.securityControllerHolderProvider.get() as SecurityControllerHolder2
                val pinScreenConfigProvider = component.pinScreenConfigProvider.get() as PinScreenConfigProvider
                return FilterUpdater(
                    consentManager,
                    securityPolicy,
                    securityControllerHolder,
                    pinScreenConfigProvider
                )
            }
            77 -> {
                return ConsentManager()
            }
            78 -> {
                return SecurityPolicy(component.serverCheckerProvider.get() as ServerChecker)
            }
            79 -> {
                // The PIN repository is passed as a provider. The user-scoped lookup of id 57 then
                // happens on each use, not once at construction.
                val pinRepositoryProvider = component.pinRepositoryProvider
                val connectivityChecker = component.connectivityCheckerProvider.get() as ConnectivityChecker
                return ServerChecker(pinRepositoryProvider, connectivityChecker)
            }
            80 -> {
                return SecurityControllerHolder2(component.serverCheckerProvider.get() as ServerChecker)
            }
            81 -> {
                return PinScreenConfigProvider(component.settingsBuilderProvider.get() as SettingsBuilder3)
            }
            82 -> {
                val appComponent4: AppComponent2 = component
                val settingsSource = AppComponent2.createPinLockoutChecker(appComponent4)
                val globalStorageRepository = appComponent4.globalStorageRepositoryProvider.get() as GlobalStorageRepository
                return SettingsBuilder3(settingsSource, globalStorageRepository)
            }
            83 -> {
                return GlobalStorageRepository(
                    component.serverConnectionRepositoryProvider.get() as ServerConnectionRepository
                )
            }
            84 -> {
                val typedHolder = TypedHolder2(3, 0.toByte())
                val appComponent5: AppComponent2 = component
                appComponent5.encryption.get() as EncryptionHelper
                val context: Context = Contexts.getApplication(appComponent5.applicationContextModule.context)
                Preconditions.checkNotNullFromProvides(context)
                // Mode 0 is Context.MODE_PRIVATE. "AcGlobalSettingsRepository" names the global
                // settings file that ids 83, 96, 119 and 131 reach through
                // GlobalStorageRepository.
                val preferences: SharedPreferences = context.getSharedPreferences("AcGlobalSettingsRepository", 0)
                return ServerConnectionRepository(typedHolder, preferences)
            }
            85 -> {
                // The factory receives this provider instance itself, with its id and group, not a
                // newly built object.
                return SettingsBuilderFactory(this@SwitchingProvider)
            }
            86 -> {
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                val sessionRepository = component.sessionRepositoryProvider.get() as SessionRepository
                val mdmRepository = component.mdmRepositoryProvider.get() as ClientHolder
                val addDemoServerUseCase = component.addDemoServerUseCaseProvider.get() as AddDemoServerUseCase
                val customSeedAppDatabaseUseCase = component.customSeedAppDatabaseUseCaseProvider.get() as CustomSeedAppDatabaseUseCase
                val logger = AppComponent2.createDebugLogger(component)
                return SeedAppDatabaseUseCase(
                    serverSettingsRepository,
                    sessionRepository,
                    mdmRepository,
                    addDemoServerUseCase,
                    customSeedAppDatabaseUseCase,
                    logger
                )
            }
            87 -> {
                component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                component.booleanProvider.get() as Boolean
                return AddDemoServerUseCase()
            }
            88 -> {
                val isCurrentBuildDebugUseCase = component.isCurrentBuildDebugUseCaseProvider.get() as IsCurrentBuildDebugUseCase
                return (isCurrentBuildDebugUseCase.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            }
            89 -> {
                return IsCurrentBuildDebugUseCase(component.applicationContextModule.context)
            }
            90 -> {
                val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                val store = Store(component.getCurrentBuildFlavorUseCase.get() as GetCurrentBuildFlavorUseCase)
                return CustomSeedAppDatabaseUseCase(serverSettingsRepository, store)
            }
            91 -> return null
            92 -> return AnalyticsHolder()
            93 -> return AnalyticsReporter()
            94 -> {
                return java.lang.Boolean.TRUE
            }
            95 -> return CrashlyticsLogger()
            96 -> {
                return UiCleanup(component.globalStorageRepositoryProvider.get() as GlobalStorageRepository)
            }
            97 -> {
                val appDatabase5: AppDatabase = component.appDatabase.get() as AppDatabase
                val dashboardDao: GarrinixDataDao = appDatabase5.garrinixDataDao()
                Preconditions.checkNotNullFromProvides(dashboardDao)
                return dashboardDao
            }
            98 -> {
                val appDatabase6: AppDatabase = component.appDatabase.get() as AppDatabase
                val mediaDao: GarrinixDataDao = appDatabase6.garrinixDataDao()
                Preconditions.checkNotNullFromProvides(mediaDao)
                return mediaDao
            }
            99 -> {
                val appDatabase7: AppDatabase = component.appDatabase.get() as AppDatabase
                val storyDao: BookmarksDaoImpl = appDatabase7.bookmarksDao()
                Preconditions.checkNotNullFromProvides(storyDao)
                return storyDao
            }
            else -> throw AssertionError(id)
        }
    }

    /**
     * Dispatch happens in two levels: group first, then id. Group 0 has a table of its own with
     * only ids 0 and 1. Every other group splits ids into hundreds, so 42 goes to
     * createInstance(), 137 goes to the table below, and 250 throws AssertionError. The same id
     * can therefore build different objects depending on group.
     */
    override fun get(): Any? {
        when (group) {
            0 -> {
                // Both branches construct a new object on each call. Nothing in group 0 is cached
                // here.
                val instance: Any
                // Group 0 accepts only ids 0 and 1. Any other id, including ids that are valid in
                // the other groups, throws AssertionError here.
                if (id != 0) {
                    if (id != 1) {
                        throw AssertionError(id)
                    }
                    instance = DashboardRepositoryHolder(component.dashboardHolderProvider.get() as ObjectHolder)
                } else {
                    instance = DashboardRepositoryFactory(component.dashboardLocalSourceProvider.get() as DashboardLocalSource)
                }
                return instance
            }
            else -> {
                // Ids are grouped by hundreds: 0-99 are created by createInstance().
                val hundreds = id / 100
                // Kotlin integer division truncates toward zero. Ids -99 to -1 therefore also give
                // 0, reach createInstance(), and are rejected there by AssertionError.
                if (hundreds == 0) {
                    return createInstance()
                }
                // Only the 0-99 and 100-199 ranges are handled. Within 100-199, only 100-165 have
                // entries, and anything above 165 falls to the else branch.
                if (hundreds != 1) {
                    throw AssertionError(id)
                }
                val instance: Any? = when (id) {
                    // Each DAO id resolves the shared database first. A failed open in id 31
                    // therefore surfaces as an exception from these ids.
                    100 -> {
                        val database = component.appDatabase.get() as AppDatabase
                        val snapshotDao = database.databaseHelper()
                        Preconditions.checkNotNullFromProvides(snapshotDao)
                        snapshotDao
                    }
                    101 -> {
                        PasswordHasher()
                    }
                    102 -> {
                        val database = component.appDatabase.get() as AppDatabase
                        val memoryDao = database.customSettingsDao()
                        Preconditions.checkNotNullFromProvides(memoryDao)
                        memoryDao
                    }
                    103 -> {
                        val database = component.appDatabase.get() as AppDatabase
                        val reportDao = database.garrinixDataDao()
                        Preconditions.checkNotNullFromProvides(reportDao)
                        reportDao
                    }
                    104 -> {
                        val application: Application = Contexts.getApplication(component.applicationContextModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        LazyFlagStore(application, LazyFlagHolder())
                    }
                    105 -> {
                        PinSessionHolder()
                    }
                    106 -> {
                        val loginControllerBase = component.loginControllerBaseProvider
                        val loginStateRepository = component.loginStateRepository.get() as SessionRepository2
                        val loginOptions = component.loginOptionsProvider
                        val pinSessionHolder = component.pinSessionHolderProvider.get() as PinSessionHolder
                        val logger = AppComponent2.createLoginControllerLogger(component)
                        val defaults = LoginDefaults.defaultValues
                        val usernameProvider = component.loginUsernameProvider
                        val passwordProvider = component.loginPasswordProvider
                        val applicationScope = component.applicationScope.get() as ApplicationScope
                        val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                        LoginControllerProvider(
                            loginControllerBase,
                            loginStateRepository,
                            loginOptions,
                            pinSessionHolder,
                            logger,
                            defaults,
                            usernameProvider,
                            passwordProvider,
                            applicationScope,
                            restrictionDefaults,
                            // settings: what the OAuth controllers it makes need besides
                            Contexts.getApplication(component.applicationContextModule.context),
                            component.loginFlowRepository
                        )
                    }
                    107 -> {
                        val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                        val entryPoint = EntryPoints.get(serverComponentHolder, ServerComponentEntryPoint::class.java)
                        val server = (entryPoint as ServerComponentImpl).serverProvider.get() as AcIServer
                        Preconditions.checkNotNullFromProvides(server)
                        server
                    }
                    108 -> {
                        val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                        val entryPoint = EntryPoints.get(serverComponentHolder, ServerComponentEntryPoint::class.java)
                        val cloudUserRepository = (entryPoint as ServerComponentImpl).cloudUserProvider.get() as CloudUserRepository
                        Preconditions.checkNotNullFromProvides(cloudUserRepository)
                        cloudUserRepository
                    }
                    109 -> {
                        val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                        val entryPoint = EntryPoints.get(serverComponentHolder, ServerComponentEntryPoint::class.java)
                        val networkClient = (entryPoint as ServerComponentImpl).networkClientProvider.get() as NetworkClient
                        Preconditions.checkNotNullFromProvides(networkClient)
                        networkClient
                    }
                    110 -> {
                        EventBus()
                    }
                    111 -> {
                        ResourceFactory(component.applicationContextModule.context)
                    }
                    112 -> {
                        DashboardLocalSource()
                    }
                    113 -> {
                        val applicationScope = component.applicationScope.get() as ApplicationScope
                        val wipeStateProvider = component.wipeStateProvider
                        val logoutProvider = component.logoutProvider
                        val dialogController = component.dialogControllerProvider.get() as DialogController
                        val typedHolder = TypedHolder2(3, 0.toByte())
                        val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                        RemoteWipeHandler(
                            applicationScope,
                            wipeStateProvider,
                            logoutProvider,
                            dialogController,
                            typedHolder,
                            restrictionDefaults
                        )
                    }
                    114 -> {
                        SignOutResult(AppComponent2.getServerSettingsService(component))
                    }
                    115 -> {
                        ViewModelHolder(AppComponent2.getServerSettingsService(component))
                    }
                    116 -> {
                        val nextScreenFlow = component.launchStoreProvider.get() as MutableStateFlow<*>
                        val authController = component.authControllerProvider.get() as AuthController
                        val initialNavigationUseCase = component.launchTrackerProvider.get() as InitialNavigationUseCase
                        DialogController(nextScreenFlow, authController, initialNavigationUseCase)
                    }
                    117 -> {
                        MutableStateFlow(StateResult(IdleState.INSTANCE))
                    }
                    118 -> {
                        val authManager = component.userSession.get() as AuthManager
                        val userNotifier = component.userNotifierProvider.get() as UserNotifier
                        val serverSelectionHandler = component.serverSelectionProvider.get() as ServerSelectionHandler
                        val deviceStatus = component.launchNavigatorProvider.get() as SecurityControllerHolder
                        val screenController = component.screenControllerProvider.get() as ScreenController
                        val accountMonitor = component.accountMonitorProvider.get() as AccountMonitor
                        val loginStateRepository = component.loginStateRepository.get() as SessionRepository2
                        AuthController(
                            authManager,
                            userNotifier,
                            serverSelectionHandler,
                            deviceStatus,
                            screenController,
                            accountMonitor,
                            loginStateRepository
                        )
                    }
                    119 -> {
                        UserNotifier(component.globalStorageRepositoryProvider.get() as GlobalStorageRepository)
                    }
                    120 -> {
                        val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                        val customSettingsSource = component.customSettingsSourceProvider.get() as CustomSettingsSource
                        ServerSelectionHandler(serverSettingsRepository, customSettingsSource)
                    }
                    121 -> {
                        SecurityControllerHolder(component.serverCheckerProvider.get() as ServerChecker)
                    }
                    122 -> {
                        val providerHolder = component.providerHolderProvider.get() as AuthManagerHolder
                        val mainController = component.mainControllerProvider.get() as MainController
                        val displayStateProvider = component.launchStoreProvider
                        ScreenController(
                            TypedHolder2(
                                providerHolder,
                                mainController,
                                displayStateProvider
                            )
                        )
                    }
                    123 -> {
                        val appComponent6: AppComponent2 = component
                        val crashlyticsLogger = appComponent6.crashlyticsLoggerProvider.get() as CrashlyticsLogger
                        val context: Context = appComponent6.applicationContextModule.context
                        val garrinixApi = AppComponent2.getServerClient(appComponent6)
                        val garrinixFile = AppComponent2.getDashboardDiskCache(appComponent6)
                        val clearDataHandler = AppComponent2.getSnapshotManager(appComponent6)
                        val garrinixLog = AppComponent2.getEventBus(appComponent6)
                        val garrinixPreference = AppComponent2.getConfigStore(appComponent6)
                        val cookieManager = appComponent6.cookieManagerProvider.get() as CookieManager2
                        val garrinixAppContainer = appComponent6.garrinixAppContainerProvider.get() as AppContainer
                        val captureRequest = garrinixAppContainer.serverInfo
                        Preconditions.checkNotNullFromProvides(captureRequest)
                        val garrinixPreferences = AppComponent2.getServerConfig(appComponent6)
                        val garrinixDialog = AppComponent2.getDeviceInfo(appComponent6)
                        val providerHolder = appComponent6.providerHolderProvider.get() as AuthManagerHolder
                        val isTablet: Boolean = AppComponent2.isTablet(appComponent6)
                        val actionFactory = ActionFactory(28)
                        val userNotifier = appComponent6.userNotifierProvider.get() as UserNotifier
                        val pinRepository = appComponent6.pinRepositoryProvider.get() as PinRepository
                        val tooltipUrlHelper = PinRepositoryHolder(pinRepository)
                        val serverSelectionHandler = appComponent6.serverSelectionProvider.get() as ServerSelectionHandler
                        MainController(
                            crashlyticsLogger,
                            context,
                            garrinixApi,
                            garrinixFile,
                            clearDataHandler,
                            garrinixLog,
                            garrinixPreference,
                            cookieManager,
                            captureRequest,
                            garrinixPreferences,
                            garrinixDialog,
                            providerHolder,
                            isTablet,
                            actionFactory,
                            userNotifier,
                            tooltipUrlHelper,
                            serverSelectionHandler
                        )
                    }
                    124 -> {
                        RemoteWipeHolder(component.remoteWipeHandlerProvider.get() as RemoteWipeHandler)
                    }
                    125 -> {
                        AccountMonitor()
                    }
                    126 -> {
                        val loginPrefs = DoubleCheck.lazy(component.loginPrefsProvider)
                        val resourceFactory = component.resourceFactoryProvider.get() as ResourceFactory
                        InitialNavigationUseCase(loginPrefs, resourceFactory)
                    }
                    127 -> {
                        val authManager = component.userSession.get() as AuthManager
                        val serverChecker = component.serverCheckerProvider.get() as ServerChecker
                        val settingsBuilderProvider = component.settingsBuilderProvider
                        val whatsNewChecker = component.whatsNewCheckerProvider.get() as WhatsNewVisibilityChecker
                        val consentChecker = component.consentCheckerProvider.get() as ConsentChecker
                        val logger = AppComponent2.createNavigationLogger(component)
                        InitialScreenNavigation(
                            authManager,
                            serverChecker,
                            settingsBuilderProvider,
                            whatsNewChecker,
                            consentChecker,
                            logger
                        )
                    }
                    128 -> {
                        val offlineStorageProvider = component.offlineStorageProvider
                        val whatsNewSettings = component.whatsNewSettingsProvider.get() as WhatsNewSettings
                        WhatsNewVisibilityChecker(offlineStorageProvider, whatsNewSettings)
                    }
                    129 -> {
                        WhatsNewSettings(component.offlineStorageProvider as Provider<UserSettingsDao>)
                    }
                    130 -> {
                        val serverCredentialsProvider = component.serverCredentialsProvider.get() as ServerCredentialsProvider
                        val consentStore = component.securitySettingsProvider.get() as ConsentStore
                        ConsentChecker(serverCredentialsProvider, consentStore)
                    }
                    131 -> {
                        ConsentStore(component.globalStorageRepositoryProvider.get() as GlobalStorageRepository)
                    }
                    132 -> {
                        val l = ObjectHolder()
                        l.value = EmptyItems.INSTANCE
                        l
                    }
                    133 -> "2025.04.00"
                    134 -> "404"
                    135 -> "2025.04.00-2833864"
                    136 -> CustomNavigationUiUtils()
                    137 -> {
                        val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                        val entryPoint = EntryPoints.get(serverComponentHolder, ServerComponentEntryPoint::class.java)
                        val offlineHelper = (entryPoint as ServerComponentImpl).offlineHelperProvider.get() as OfflineHelper
                        Preconditions.checkNotNullFromProvides(offlineHelper)
                        offlineHelper
                    }
                    138 -> {
                        ServerConfigChecker(component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository)
                    }
                    139 -> {
                        val serverLoginHelper = component.serverLoginHelperProvider.get() as ServerLoginHelper
                        val loginStateRepository = component.loginStateRepository.get() as SessionRepository2
                        ServerCredentialsSaver(serverLoginHelper, loginStateRepository)
                    }
                    140 -> {
                        ServerQueue()
                    }
                    141 -> {
                        ServerSettingsFetcher()
                    }
                    142 -> {
                        AppModel.INSTANCE
                    }
                    143 -> {
                        DataSourceFactory.wrap(component.getLoggingDataSources())
                        ServerDataRegistry()
                    }
                    144 -> {
                        val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                        val basicServerConnectionHolder = component.basicServerConnectionHolderProvider.get() as BasicServerConnectionHolder
                        val serverConnectionHolder = component.serverConnectionHolderProvider.get() as ServerConnectionHolder
                        ServerAvailabilityChecker2(
                            restrictionDefaults,
                            basicServerConnectionHolder,
                            serverConnectionHolder
                        )
                    }
                    145 -> {
                        BasicServerConnectionHolder(component.serverConnectionSourceProvider.get() as TestBasicServerConnectionRepository)
                    }
                    146 -> {
                        TestBasicServerConnectionRepository()
                    }
                    147 -> {
                        val serverComponentHolder = component.serverComponentHolderProvider.get() as ServerComponentHolder
                        val entryPoint = EntryPoints.get(serverComponentHolder, ServerComponentEntryPoint::class.java)
                        val serverCertStore = (entryPoint as ServerComponentImpl).serverCertStoreProvider.get() as ServerCertStore
                        Preconditions.checkNotNullFromProvides(serverCertStore)
                        serverCertStore
                    }
                    148 -> {
                        ServerConnectionHolder(component.serverConnectionSourceProvider.get() as TestBasicServerConnectionRepository)
                    }
                    149 -> {
                        ServerDataRepositoryImpl(component.serverDataSourceProvider.get() as ServerDataSource)
                    }
                    150 -> {
                        ServerDataSource()
                    }
                    151 -> {
                        ServerDataConfig()
                    }
                    152 -> {
                        EmbeddedServersPrefiller(component.serverListProvider.get() as ServerListProvider)
                    }
                    153 -> {
                        val serverSettingsRepository = component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                        val northAmerica = component.northAmericaProvider.get() as GetNorthAmericaServerListUseCase
                        val eu = component.euProvider.get() as GetEuServerListUseCase
                        val apac1 = component.apac1Provider.get() as GetApac1ServerListUseCase
                        val apac2 = component.apac2Provider.get() as GetApac2ServerListUseCase
                        val usEast = component.usEastProvider.get() as GetUsEastServerListUseCase
                        val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                        // The five regional list use cases (ids 154-158) and the restriction
                        // defaults are resolved eagerly, each time a list provider is built.
                        ServerListProvider(
                            serverSettingsRepository,
                            northAmerica,
                            eu,
                            apac1,
                            apac2,
                            usEast,
                            restrictionDefaults
                        )
                    }
                    154 -> {
                        GetNorthAmericaServerListUseCase()
                    }
                    155 -> {
                        GetEuServerListUseCase()
                    }
                    156 -> {
                        GetApac1ServerListUseCase()
                    }
                    157 -> {
                        GetApac2ServerListUseCase()
                    }
                    158 -> {
                        GetUsEastServerListUseCase()
                    }
                    159 -> {
                        ServerSettingsCache()
                    }
                    160 -> {
                        val mdmRepository = component.mdmRepositoryProvider.get() as ClientHolder
                        val selectedUserPinUseCase = component.selectedUserPinUseCaseProvider.get() as SelectedUserPinUseCase
                        val serverRepositoryAdapter = component.serverRepositoryAdapterProvider.get() as ServerRepositoryAdapter
                        val qrCodeProcessor = component.qrCodeProcessorProvider.get() as QrCodeProcessor
                        val restrictionDefaults = component.restrictionDefaultsProvider.get() as RestrictionDefaults
                        val analyticsHolder = component.analyticsHolderProvider.get() as AnalyticsHolder
                        val typedHolder = TypedHolder2(3, 0.toByte())
                        val logger = AppComponent2.createMdmLogger(component)
                        // The same mdmRepository and serverRepositoryAdapter instances are shared
                        // by several of the use cases built below, not resolved again for each
                        // one.
                        val serverSetup = CallBinding(3, mdmRepository, serverRepositoryAdapter)
                        val pinUseCase = MdmPinUseCase(mdmRepository, selectedUserPinUseCase)
                        val settingsLookup = MdmSettingsLookup(mdmRepository, 3)
                        ActionFactory(12)
                        val serverUseCase = MdmServerUseCase(mdmRepository, serverRepositoryAdapter)
                        val garrinixDialog = GarrinixDialog(qrCodeProcessor, 4)
                        val qrCodeUseCase = ServerListLoader(serverRepositoryAdapter, garrinixDialog)
                        val pinCheckUseCase = MdmPinCheckUseCase(mdmRepository, selectedUserPinUseCase)
                        val stateCheck = MdmStateCheck(mdmRepository, 6)
                        // The device management handlers: the managed servers one is the server list
                        // loader (the deployed configuration's servers and the QR code servers).
                        val useCases = MdmContext(mdmRepository, logger, typedHolder, analyticsHolder, serverSetup, qrCodeUseCase,
                            serverUseCase, pinUseCase, settingsLookup, pinCheckUseCase, stateCheck)
                        val stringsProvider = MdmStringsProvider(restrictionDefaults)
                        MdmManager(mdmRepository, useCases, stringsProvider)
                    }
                    161 -> {
                        val pinRepositoryProvider = component.pinRepositoryProvider
                        val connectivityChecker = component.connectivityCheckerProvider.get() as ConnectivityChecker
                        SelectedUserPinUseCase(pinRepositoryProvider, connectivityChecker)
                    }
                    162 -> {
                        ServerRepositoryAdapter(
                            component.serverSettingsRepositoryProvider.get() as ServerSettingsRepository
                        )
                    }
                    163 -> {
                        // Application-scoped context, checked for null, so the processor does not
                        // hold onto an Activity.
                        val application: Application = Contexts.getApplication(component.applicationContextModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        QrCodeProcessor(application)
                    }
                    // start: the encryption the storage and the application read.
                    164 -> {
                        val application: Application = Contexts.getApplication(component.applicationContextModule.context)
                        Preconditions.checkNotNullFromProvides(application)
                        EncryptionHelper(
                            DualEncryptionMethodProvider(MigrationContext(), component.acEncryptionProvider.get(), application, 23)
                        )
                    }
                    165 -> EncryptedPrefs
                    else -> throw AssertionError(id)
                }
                return instance
            }
        }
    }
}
