package unnamed;

import com.google.common.base.Preconditions;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * One component implements every injector and component interface listed, so any of them can be
 * satisfied by this single instance.
 */
public final class AppComponent implements AppInjector, LoginInjector, DashboardInjector, SettingsInjector, StoryInjector, AccountInjector, NotificationInjector, ServerInjector, PinInjector, ChartInjector, FilterInjector, SyncInjector, NetworkInjector, MdmInjector, UserInjector, BackInjector, ProgressInjector, ViewInjector, MenuInjector, DialogInjector, ListInjector, ChannelInjector, StateInjector, CollectionsInjector, ToolbarInjector, ApplicationInjector, FeatureInjector, OptionsInjector, SessionInjector, PreferenceInjector, SearchInjector, ActivityComponent, ServerSettingsComponent, SplashComponent, ResultInjector, RecordMarker, PermissionInjector, ViewModelInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
   public final AppComponent self = this;
   public final AppComponent2 scope;
   public final AppConfig config;
   public final Provider primaryLazy;
   public final Provider secondaryLazy;

   public AppComponent(AppComponent2 scope, AppConfig config) {
      this.scope = scope;
      this.config = config;
      // The two providers differ only in the id given to SwitchingProvider over the same scope;
      // createClient casts the result of id 1 to DashboardRepositoryHolder.
      this.primaryLazy = DoubleCheck.provider(new SwitchingProvider(scope, 0, 0));
      this.secondaryLazy = DoubleCheck.provider(new SwitchingProvider(scope, 1, 0));
   }

   public final AppFacade createClient() {
      // Throws ClassCastException if secondaryLazy yields anything other than a
      // DashboardRepositoryHolder.
      return new AppFacade((DashboardRepositoryHolder) this.secondaryLazy.get());
   }

   public final Map<Class<?>, Boolean> createFlagSet() {
      // The expected size of 46 equals the number of put calls below; keep the two in step when
      // adding or removing a flag.
      Preconditions.checkArgument(46 >= 0, "expectedSize cannot be negative but was: %s", 46);
      MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(46);
      // Every key is mapped to the same TRUE value, so the set only records which keys are
      // present.
      Boolean enabled = Boolean.TRUE;
      builder.put("M2", enabled);
      builder.put("g3", enabled);
      builder.put("G3", enabled);
      builder.put("M3", enabled);
      builder.put("f4", enabled);
      builder.put("q4", enabled);
      builder.put("g6", enabled);
      builder.put("S6", enabled);
      builder.put("C8", enabled);
      builder.put("P8", enabled);
      builder.put("h9", enabled);
      builder.put("o9", enabled);
      builder.put("Rb", enabled);
      builder.put("jc", enabled);
      builder.put("cd", enabled);
      builder.put("xp", enabled);
      builder.put("Yv", enabled);
      builder.put("yx", enabled);
      builder.put("JB", enabled);
      builder.put("NE", enabled);
      builder.put("IW", enabled);
      builder.put("Aa0", enabled);
      builder.put("Fa0", enabled);
      builder.put("Ma0", enabled);
      builder.put("bb0", enabled);
      builder.put("lb0", enabled);
      builder.put("ic0", enabled);
      builder.put("jc0", enabled);
      builder.put("lc0", enabled);
      builder.put("rc0", enabled);
      builder.put("Gc0", enabled);
      builder.put("kt0", enabled);
      builder.put("jY0", enabled);
      builder.put("LZ0", enabled);
      builder.put("D81", enabled);
      builder.put("Lx1", enabled);
      builder.put("wy1", enabled);
      builder.put("Iy1", enabled);
      builder.put("Jy1", enabled);
      builder.put("CD1", enabled);
      builder.put("ZJ1", enabled);
      builder.put("kK1", enabled);
      builder.put("rK1", enabled);
      builder.put("xK1", enabled);
      builder.put("HK1", enabled);
      builder.put("PK1", enabled);
      // start: the splash screen's navigation view model
      builder.put("unnamed.InitialNavigationViewModel", enabled);
      // notifications: the manager, dashboard and dashlet screens' view models
      builder.put("unnamed.NotificationViewModel", enabled);
      builder.put("unnamed.ScheduleNotificationViewModel", enabled);
      builder.put("unnamed.DashboardNotificationViewModel", enabled);
      builder.put("unnamed.NotificationListViewModel", enabled);
      builder.put("unnamed.NotificationSettingsViewModel2", enabled);
      builder.put("unnamed.NotificationManagerViewModel", enabled);
      builder.put("unnamed.NotificationSettingsViewModel", enabled);
      // settings: the add-server picker's and the import file screen's view models
      builder.put("unnamed.AddServerViewModel", enabled);
      builder.put("unnamed.UriPresenter", enabled);
      builder.put("unnamed.ServerListViewModel", enabled);
      builder.put("unnamed.ServerSettingsViewModel", enabled);
      // stories: the story list, writer and storyteller view models
      builder.put("unnamed.StoryOpener", enabled);
      builder.put("unnamed.ChannelState", enabled);
      builder.put("unnamed.DashboardCollectionsViewModel2", enabled);
      // home: the dashboards screens' view models
      builder.put("unnamed.DashboardCollectionsViewModel", enabled);
      builder.put("unnamed.NetworkAvailabilityViewModel", enabled);
      builder.put("unnamed.DashboardDetailsViewModel", enabled);
      builder.put("unnamed.BookmarksViewModel", enabled);
      // getstarted: the get-started, data protection, analytics consent, QR step, PIN, minimum PIN
      // length and security scan view models
      builder.put("unnamed.GetStartedViewModel", enabled);
      builder.put("unnamed.SettingsOptionsViewModel", enabled);
      builder.put("unnamed.AnalyticsEnabler", enabled);
      builder.put("unnamed.ServerSettingsViewModel2", enabled);
      builder.put("unnamed.PinScreenPresenter", enabled);
      builder.put("unnamed.ForceMinPinLengthViewModel", enabled);
      builder.put("unnamed.PermissionState", enabled);
      // hub: the MDM restrictions, filter detail, continue-as-user and dashboard host view models
      builder.put("unnamed.MdmRestrictionsViewModel", enabled);
      builder.put("unnamed.FilterDetailViewModel", enabled);
      builder.put("unnamed.SwitchAccountsViewModel", enabled);
      builder.put("unnamed.DashboardViewModel", enabled);
      builder.put("unnamed.ServerSetupPresenter", enabled);
      builder.put("unnamed.LoginViewModel3", enabled);
      // login: the analytics server's sign-in view model
      builder.put("unnamed.LoginViewModel", enabled);
      Map<String, Boolean> flags = builder.build();
      return LazyClassKeyMap.of(flags);
   }

   /**
    * The view model factory of this activity: Hilt's factory creates the view models whose class
    * names are in createFlagSet through a new view model component each time.
    */
   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createFlagSet(), new ViewModelComponentImpl.Builder(scope, config));
   }

   // notifications: Hilt's factory for a view model built by its assisted factory
   // (hiltViewModel<VM, Factory> of the Compose notification screens), on the same keys and
   // view model component
   @Override
   public final Map<Class<?>, Boolean> getViewModelKeys() {
      return createFlagSet();
   }

   @Override
   public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentImpl.Builder(scope, config);
   }

   // start: the splash screen's navigator
   public final ScreenNavigator screenNavigator() {
      return new ScreenNavigator((AuthManager) scope.userSession.get(), (GlobalStorageRepository) scope.globalStorageRepositoryProvider.get(),
              (ServerSettingsRepository) scope.serverSettingsRepositoryProvider.get(), AppComponent2.createNavigationLogger(scope),
              (CustomNavigationUiUtils) scope.customNavigationUiUtilsProvider.get());
   }

   // settings: the view models of the server settings screens, each with its screen's saved state
   @Override
   public final ViewModelProvider.Factory getFragmentViewModelFactory(ViewModelProvider.Factory delegate) {
      return new HiltViewModelFactory(createFlagSet(), delegate, new ViewModelComponentImpl.Builder(scope, config));
   }

   // getstarted: the get-started screens take the app's resource sets and its What's New pages
   // (this app has none); the PIN screens inject nothing of their own
   public final void injectAcGetStartedActivity(com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity activity) {
      activity.appResources = new AppResources(0);
      activity.whatsNewScreensConfigurations = java.util.Collections.emptyList();
      activity.getStartedResources = new AppResources(1);
      activity.activityDelegateRegistry = new ActivityDelegateRegistry();
   }

   public final void injectAcPinScreenActivity(com.branerix.android.appcore.base.pin.ui.AcPinScreenActivity activity) {
   }

   public final void injectAcForceMinPinLengthActivity(com.branerix.android.appcore.base.mdm.ui.AcForceMinPinLengthActivity activity) {
   }

   // login: the skeleton login screen takes the app's and the login screen's resource sets, its
   // helper, the activities' idling resource and the navigation utils
   public final void injectAcMainLoginScreenActivity(com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity activity) {
      activity.loginResources = new AppResources(2);
      activity.appResources = new AppResources(0);
      activity.loginScreenHelper = new LoginScreenHelper();
      activity.idlingResource = ActivityDefaults.INSTANCE;
      activity.customNavigationUiUtils = (CustomNavigationUiUtils) scope.customNavigationUiUtilsProvider.get();
   }

   // notifications: the fragment component of this activity's fragments
   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentImpl.Builder(scope, this);
   }
}
