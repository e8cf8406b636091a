package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.RestrictionsManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The view model component: one per view model that Hilt's factory creates. It hands the factory
 * a provider for each view model class the activity component lists in its view model keys.
 *
 * Each view model gets one entry in getHiltViewModelMap, keyed by its class name, whose provider
 * builds it from the application component's providers (and the saved state handle where its
 * constructor takes one).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent2 scope;
    public final AppConfig retained;
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent2 scope, AppConfig retained, SavedStateHandle savedStateHandle,
                                  ViewModelLifecycle viewModelLifecycle) {
        this.scope = scope;
        this.retained = retained;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(1);
        // start: the splash screen's navigation view model
        builder.put("unnamed.InitialNavigationViewModel", () -> new InitialNavigationViewModel(new IsFlagSecureEnabledUseCase(),
                (InitialNavigationUseCase) scope.launchTrackerProvider.get(), (MutableStateFlow<StateResult>) scope.launchStoreProvider.get()));
        // notifications: the manager, dashboard and dashlet screens' view models
        builder.put("unnamed.NotificationViewModel", () -> new NotificationViewModel(AppComponent2.getNotificationRepository(scope),
                savedStateHandle, scope.applicationContextModule.context));
        builder.put("unnamed.ScheduleNotificationViewModel", () -> new ScheduleNotificationViewModel(AppComponent2.getNotificationRepository(scope)));
        builder.put("unnamed.DashboardNotificationViewModel", () -> new DashboardNotificationViewModel());
        builder.put("unnamed.NotificationListViewModel", () -> new NotificationListViewModel(AppComponent2.getNotificationRepository(scope)));
        builder.put("unnamed.NotificationManagerViewModel", () -> new NotificationManagerViewModel(AppComponent2.getNotificationRepository(scope)));
        builder.put("unnamed.NotificationSettingsViewModel2", () -> {
            PathPatterns isHourly = new PathPatterns();
            // The schedule form's export URLs are built on the selected server's address.
            AppContainer container = (AppContainer) scope.garrinixAppContainerProvider.get();
            ScopedHolder serverSettings = new ScopedHolder((Provider<Object>) () -> container.serverRepository, 9);
            return new NotificationSettingsViewModel2(new WeeklyUseCase(), new HourlyUseCase(), new IsNotificationRunWeeklyUseCase(),
                    new IsNotificationRunMonthlyUseCase(), isHourly, new NotificationRunHourlyHolder(isHourly),
                    new HourlyNotificationUseCaseHolder(isHourly), new GetHourlyNotificationValueByIndexUseCase(),
                    new GetIndexOfHourlyNotificationUseCase(), new IsHourlyNotificationSupportedUseCase(), serverSettings);
        });
        // settings: the add-server picker's and the import file screen's view models
        builder.put("unnamed.AddServerViewModel", () -> new AddServerViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get()));
        builder.put("unnamed.UriPresenter", () -> new UriPresenter(Contexts.getApplication(scope.applicationContextModule.context)));
        builder.put("unnamed.ServerListViewModel", () -> new ServerListViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get()));
        builder.put("unnamed.ServerSettingsViewModel", () -> new ServerSettingsViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                CUIServerSettingsDetailFragmentArgs.fromSavedStateHandle(savedStateHandle),
                (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get()));
        // stories: the story list, writer and storyteller view models
        builder.put("unnamed.StoryOpener", () -> {
            StoryRepository storyRepository = AppComponent2.getStoryRepository(scope);
            UserPrefsRepository userPrefsRepository = AppComponent2.getUserPrefsRepository(scope);
            StoryState storyState = AppComponent2.getStoryState(scope);
            StoryStepRepository storyStepRepository = new StoryStepRepository(storyRepository, storyState);
            StoryWriter storyWriter = new StoryWriter(storyRepository, storyState);
            return new StoryOpener(storyStepRepository, userPrefsRepository, storyWriter, storyRepository, storyStepRepository,
                    new StoryRenamer(storyRepository, userPrefsRepository, 0), storyRepository, storyStepRepository,
                    new CloneStoryUseCase(storyRepository, userPrefsRepository, storyStepRepository),
                    (StoryDiskCacheManager) AppComponent2.getTaggedHolder(scope), storyWriter,
                    new StoryRenamer(storyRepository, userPrefsRepository, 1), storyStepRepository,
                    (ApplicationScope) scope.applicationScope.get());
        });
        builder.put("unnamed.ChannelState", () -> new ChannelState(new ChannelScope()));
        builder.put("unnamed.DashboardCollectionsViewModel2", () -> {
            UserPrefsRepository userPrefsRepository = AppComponent2.getUserPrefsRepository(scope);
            return new DashboardCollectionsViewModel2(new DashboardCollectionLoader((Provider) scope.garrinixDashboardRepositoryProvider, userPrefsRepository,
                    (FilterUseCase) scope.filterUseCaseProvider.get()), new PopupHelper(null, userPrefsRepository));
        });
        // home: the dashboards screens' view models (collections and their loads, network state,
        // dashboard details, bookmarks)
        builder.put("unnamed.DashboardCollectionsViewModel", () -> {
            UserPrefsRepository userPrefsRepository = AppComponent2.getUserPrefsRepository(scope);
            return new DashboardCollectionsViewModel(scope.loadDashboardCollectionsUseCaseProvider,
                    () -> new DashboardCollectionLoader((Provider) scope.garrinixDashboardRepositoryProvider, userPrefsRepository,
                            (FilterUseCase) scope.filterUseCaseProvider.get()));
        });
        builder.put("unnamed.NetworkAvailabilityViewModel", () -> {
            NetworkManager networkManager = AppComponent2.getNetworkManager(scope);
            return new NetworkAvailabilityViewModel(new IsNetworkAvailableUseCase(networkManager), networkManager);
        });
        builder.put("unnamed.DashboardDetailsViewModel", () -> new DashboardDetailsViewModel(savedStateHandle,
                AppComponent2.getUserPrefsRepository(scope), AppComponent2.getSnapshotManager(scope)));
        builder.put("unnamed.BookmarksViewModel", () -> new BookmarksViewModel(
                new BookmarkCoroutineWrapper(DashboardApiClient.bookmarks((AppContainer) scope.garrinixAppContainerProvider.get())),
                AppComponent2.getUserPrefsRepository(scope)));
        // getstarted: the get-started flow (its steps: the pages, the PIN pages, analytics
        // consent and the QR step; What's New shows pages only where the app has some), data
        // protection settings, analytics consent, the QR step, the PIN screen's listener, the
        // minimum PIN length screen and the splash screen's security scan
        builder.put("unnamed.GetStartedViewModel", () -> new GetStartedViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                savedStateHandle, (SettingsBuilder3) scope.settingsBuilderProvider.get(), new IsFlagSecureEnabledUseCase(),
                (WhatsNewSettings) scope.whatsNewSettingsProvider.get(), (ClientHolder) scope.mdmRepositoryProvider.get(),
                (Provider) scope.pinRepositoryProvider,
                java.util.EnumSet.of(GetStartedStep.WHATS_NEW, GetStartedStep.WELCOME, GetStartedStep.DEFAULT_NAVIGATION,
                        GetStartedStep.SETUP, GetStartedStep.FINAL)));
        builder.put("unnamed.SettingsOptionsViewModel", () -> new SettingsOptionsViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                (Provider) scope.pinRepositoryProvider));
        builder.put("unnamed.AnalyticsEnabler", () -> new AnalyticsEnabler(new AnalyticsConsentManager(
                (AnalyticsHolder) scope.analyticsHolderProvider.get(), (ConsentSwitch) scope.crashlyticsLoggerProvider.get(),
                (Provider) scope.offlineStorageProvider, scope.createCameraQuirks())));
        builder.put("unnamed.ServerSettingsViewModel2", () -> new ServerSettingsViewModel2((ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get()));
        builder.put("unnamed.PinScreenPresenter", () -> {
            PinRepository pinRepository = (PinRepository) scope.pinRepositoryProvider.get();
            DialogController logout = (DialogController) scope.dialogControllerProvider.get();
            return new PinScreenPresenter(new PinStore(pinRepository, logout),
                    new LockoutPolicy(AppComponent2.createPinLockoutChecker(scope), pinRepository, logout),
                    new PinValueUseCase(pinRepository, 0), new PinValueUseCase(pinRepository, 1),
                    (ApplicationScope) scope.applicationScope.get(), new SecurityControllerHolder((ServerChecker) scope.serverCheckerProvider.get()),
                    new PinValidator(pinRepository), new PinStore(pinRepository, logout));
        });
        builder.put("unnamed.ForceMinPinLengthViewModel", () -> new ForceMinPinLengthViewModel((SettingsBuilder3) scope.settingsBuilderProvider.get(),
                (ClientHolder) scope.mdmRepositoryProvider.get()));
        builder.put("unnamed.PermissionState", () -> new PermissionState(scope.createAvailabilityBroadcaster(),
                (SecurityScanStore) scope.securityScanStoreProvider.get()));
        // jobs: the MDM restrictions view model every base activity binds (SwitchableDelegate.bindMdmViewModel)
        builder.put("unnamed.MdmRestrictionsViewModel", () -> new MdmRestrictionsViewModel(Contexts.getApplication(scope.applicationContextModule.context),
                (RestrictionsManager) scope.applicationContextModule.context.getSystemService(Context.RESTRICTIONS_SERVICE),
                (MdmManager) scope.agentConfigurationProvider.get(), new AnalyticsConsentManager(
                (AnalyticsHolder) scope.analyticsHolderProvider.get(), (ConsentSwitch) scope.crashlyticsLoggerProvider.get(),
                (Provider) scope.offlineStorageProvider, scope.createCameraQuirks()), AppComponent2.createMdmLogger(scope)));
        // hub: the filter detail screen, the continue-as-user screen and the dashboard host
        builder.put("unnamed.FilterDetailViewModel", () -> new FilterDetailViewModel(
                (UpdateSelectedFilterUseCase) scope.updateSelectedFilterUseCaseProvider.get()));
        builder.put("unnamed.SwitchAccountsViewModel", () -> {
            Application application = Contexts.getApplication(scope.applicationContextModule.context);
            AvatarLoader avatarLoader = new AvatarLoader(application,
                    (ServerCredentialsProvider) scope.serverCredentialsProvider.get(),
                    (SessionRepository) scope.sessionRepositoryProvider.get(),
                    new SwitchUserUseCase((AuthManager) scope.userSession.get()));
            return new SwitchAccountsViewModel(application, avatarLoader.avatar());
        });
        builder.put("unnamed.DashboardViewModel", () -> {
            UserPrefsRepository userPrefsRepository = AppComponent2.getUserPrefsRepository(scope);
            AppContainer container = (AppContainer) scope.garrinixAppContainerProvider.get();
            return new DashboardViewModel(savedStateHandle,
                    new DashboardCollectionLoader((Provider) scope.garrinixDashboardRepositoryProvider, userPrefsRepository,
                            (FilterUseCase) scope.filterUseCaseProvider.get()),
                    new BasicAuthReLoginHandler(new TypedHolder2(3, (byte) 0), scope.getAuthRepository(),
                            scope.garrinixUserPrefsProvider, (DashboardApi) scope.garrinixGlobalDataRepository.get(),
                            AppComponent2.createLoginControllerLogger(scope), scope.applicationContextModule.context, container,
                            (CredentialsRepository) scope.garrinixLegacyCredentialsRepository.get()));
        });
        // hub: the server settings screens' view model (AcServerSettingsActivity.viewModel).
        builder.put("unnamed.ServerSetupPresenter", () -> {
            Application application = Contexts.getApplication(scope.applicationContextModule.context);
            ServerSettingsRepository serverSettingsRepository = (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get();
            ServerCredentialsProvider serverCredentialsProvider = (ServerCredentialsProvider) scope.serverCredentialsProvider.get();
            ServerSetupPresenter presenter = new ServerSetupPresenter((QrCodeProcessor) scope.qrCodeProcessorProvider.get(),
                    new CreateServerFromFileUseCase(application), new CreateServerFromQrCodeUseCase(application),
                    new ClearServerDataUseCase((Set<DatabaseMaintenance>) scope.getDataSources()),
                    (ServerAvailabilityChecker2) scope.provider144.get(), new GetServerSettingsConfigurationUseCase(),
                    new GetUserDataUseCase(serverCredentialsProvider), serverCredentialsProvider,
                    new LogoutUseCase((CookieStore) scope.cookieManagerProvider.get(), (SessionRepository2) scope.loginStateRepository.get()),
                    (DialogController) scope.dialogControllerProvider.get(), (EmbeddedServersPrefiller) scope.provider152.get(),
                    new GetIgnoredMdmActionsForServerSettingsUseCase(), new ScopedHolder(scope.pendingLogoutMessageHolder),
                    (PreferenceStore) scope.serverConnectionRepositoryProvider.get(), (ServerChecker) scope.serverCheckerProvider.get(),
                    (LoginControllerProvider) scope.provider106.get(), createOAuthLoginUseCase(serverSettingsRepository),
                    (InitialNavigationUseCase) scope.launchTrackerProvider.get(), (SecurityControllerHolder) scope.launchNavigatorProvider.get(),
                    new ServerCredentialsChecker(serverSettingsRepository, (CredentialsRepository) scope.garrinixLegacyCredentialsRepository.get()),
                    (SecurityControllerHolder2) scope.securityControllerHolderProvider.get(), scope.loginFlowRepository,
                    (SettingsBuilder3) scope.settingsBuilderProvider.get(), createPinCheckAdapter(), scope.createLaunchScreenHandler(),
                    serverSettingsRepository, (AuthManager) scope.userSession.get(),
                    scope.pinRepositoryProvider, (MutableStateFlow<StateResult>) scope.launchStoreProvider.get());
            // the activity's saved state (its extras: "Start as Continue as user screen")
            presenter.savedStateHandle = savedStateHandle;
            return presenter;
        });
        // hub: the skeleton login screen's view model (AcMainLoginScreenActivity.viewModel3), on the same
        // pieces as ServerSetupPresenter. No screen hands a PIN on to it (ScreenNavigator's OpenMainLogin
        // starts it with no extras), so its navigation arguments hold none.
        builder.put("unnamed.LoginViewModel3", () -> {
            ServerSettingsRepository serverSettingsRepository = (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get();
            return new LoginViewModel3((ServerChecker) scope.serverCheckerProvider.get(), (LoginControllerProvider) scope.provider106.get(),
                    createOAuthLoginUseCase(serverSettingsRepository), (InitialNavigationUseCase) scope.launchTrackerProvider.get(), (SecurityControllerHolder) scope.launchNavigatorProvider.get(),
                    new ServerCredentialsChecker(serverSettingsRepository, (CredentialsRepository) scope.garrinixLegacyCredentialsRepository.get()),
                    (SecurityControllerHolder2) scope.securityControllerHolderProvider.get(), scope.loginFlowRepository,
                    (SettingsBuilder3) scope.settingsBuilderProvider.get(), createPinCheckAdapter(), scope.createLaunchScreenHandler(),
                    serverSettingsRepository, (AuthManager) scope.userSession.get(), scope.pinRepositoryProvider,
                    (MutableStateFlow<StateResult>) scope.launchStoreProvider.get(), new TypedDelegate(new NavigationArgsHolder(null), 0));
        });
        // login: the analytics server's sign-in (GarrinixLoginActivity.loginViewModel); its
        // login and token requests go through the LoginApi of the selected server
        builder.put("unnamed.LoginViewModel", () -> {
            ServerSettingsRepository serverSettingsRepository = (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get();
            ServerRepository garrinixServerRepository = (ServerRepository) scope.garrinixServerRepository.get();
            UserPrefsRepository userPrefsRepository = AppComponent2.getUserPrefsRepository(scope);
            AppContainer container = (AppContainer) scope.garrinixAppContainerProvider.get();
            SessionRepository2 loginStateRepository = (SessionRepository2) scope.loginStateRepository.get();
            LoginRepository loginRepository = new LoginRepository(LoginApiClient.login(container), AppComponent2.getDeviceInfo(scope),
                    (CookieStore) scope.cookieManagerProvider.get(), (DashboardApi) scope.garrinixGlobalDataRepository.get());
            return new LoginViewModel(new LogoutUseCase((CookieStore) scope.cookieManagerProvider.get(), loginStateRepository),
                    new SaveSelectedUserNameUseCase(), (CredentialStore) scope.credentialStoreProvider.get(),
                    createUserUseCase(serverSettingsRepository), new GetCurrentUserNameOrNullUseCase(),
                    (MutableStateFlow<StateResult>) scope.launchStoreProvider.get(),
                    new ServerCredentialsChecker(serverSettingsRepository, (CredentialsRepository) scope.garrinixLegacyCredentialsRepository.get()),
                    (ServerCredentialsProvider) scope.serverCredentialsProvider.get(),
                    new ServerRepositoryHolder(garrinixServerRepository), new GarrinixServerRepositoryHolder(garrinixServerRepository), new ApiHolder(),
                    new SwitchUserByNameUseCase((SessionRepository) scope.sessionRepositoryProvider.get(), new SwitchUserUseCase((AuthManager) scope.userSession.get())),
                    new DashboardCollectionLoader((Provider) scope.garrinixDashboardRepositoryProvider, userPrefsRepository, (FilterUseCase) scope.filterUseCaseProvider.get()),
                    (ApplicationScope) scope.applicationScope.get(), new DoBasicAuthReLoginUseCase(), new BasicGarrinixLogoutUseCase(), new ApiHolder(),
                    new IsAppSkeletonOauthLoginTypeUseCase(),
                    new DispatcherProvider(new TypedHolder2(3, (byte) 0), loginStateRepository, serverSettingsRepository, garrinixServerRepository,
                            new TypedHolder(loginRepository), new TypedHolder(loginRepository), container, container.serverSwitcher,
                            (RestrictionDefaults) scope.restrictionDefaultsProvider.get()),
                    (GarrinixLoginRequirementChecker) scope.isGarrinixUserLoggedInUseCase.get(), new IsAfterOauthLoginUseCase(),
                    scope.applicationContextModule.context);
        });
        return LazyClassKeyMap.of(builder.build());
    }

    // login: the OAuth sign-in of the selected server (AppUnlockViewModel.loginUseCase), which saves
    // the signed-in user as the app's logged-in user
    private OAuthLoginUseCase createOAuthLoginUseCase(ServerSettingsRepository serverSettingsRepository) {
        return new OAuthLoginUseCase(createUserUseCase(serverSettingsRepository));
    }

    // login: saves a signed-in user as the app's logged-in user, with the server's last login
    private CreateUserUseCase createUserUseCase(ServerSettingsRepository serverSettingsRepository) {
        LastLoginInfoDataSource lastLoginInfoDataSource = new LastLoginInfoDataSource(
                (GlobalStorageRepository) scope.globalStorageRepositoryProvider.get(), Dispatchers.getIO());
        return new CreateUserUseCase((SessionRepository) scope.sessionRepositoryProvider.get(),
                new SwitchUserUseCase((AuthManager) scope.userSession.get()), serverSettingsRepository,
                new SetLastLoginInfoUseCase(new LastLoginInfoRepository(lastLoginInfoDataSource)));
    }

    // login: the sign-in screens' PIN check (AppUnlockViewModel.authRepository; MultiplexCollector
    // tag 0 reads the current user's PIN repository through it)
    private DelegatingAdapter createPinCheckAdapter() {
        return new DelegatingAdapter(new PinRepositoryHolder((PinRepository) scope.pinRepositoryProvider.get()), 14);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        MapBuilder<String, Object> builder = MapBuilder.newMapBuilder(1);
        // notifications: a notification's settings in the Compose screens, for a screen mode
        builder.put("unnamed.NotificationSettingsViewModel", (NotificationSettingsViewModel.Factory) screenMode -> {
            NotificationRepository repository = AppComponent2.getNotificationRepository(scope);
            PathPatterns isHourly = new PathPatterns();
            return new NotificationSettingsViewModel(screenMode, repository, NotificationCreateMapper.INSTANCE, repository, null, null,
                    new IsNotificationRunWeeklyUseCase(), new IsNotificationRunMonthlyUseCase(), isHourly, new NotificationRunHourlyHolder(isHourly),
                    new HourlyNotificationUseCaseHolder(isHourly), new GetHourlyNotificationValueByIndexUseCase(),
                    new GetIndexOfHourlyNotificationUseCase(), new IsHourlyNotificationSupportedUseCase(),
                    (PreferenceStore) scope.serverConnectionRepositoryProvider.get());
        });
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * Builds a view model component for one view model.
     */
    public static final class Builder implements ViewModelComponentBuilder {
        public final AppComponent2 scope;
        public final AppConfig retained;
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;

        public Builder(AppComponent2 scope, AppConfig retained) {
            this.scope = scope;
            this.retained = retained;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = viewModelLifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(scope, retained, savedStateHandle, viewModelLifecycle);
        }
    }
}
