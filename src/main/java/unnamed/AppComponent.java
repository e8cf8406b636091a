package unnamed;

/**
 * One component implements every injector and component interface listed, so any of them can be
 * satisfied by this single instance.
 */
public final class AppComponent implements AppInjector, LoginInjector, DashboardInjector, SettingsInjector, StoryInjector, AccountInjector, NotificationInjector, ServerInjector, PinInjector, ChartInjector, FilterInjector, SyncInjector, NetworkInjector, MdmInjector, UserInjector, BackInjector, ProgressInjector, ViewInjector, MenuInjector, DialogInjector, ListInjector, ChannelInjector, StateInjector, CollectionsInjector, ToolbarInjector, ApplicationInjector, FeatureInjector, OptionsInjector, SessionInjector, PreferenceInjector, SearchInjector, ActivityComponent, ServerSettingsComponent, SplashComponent, ResultInjector, RecordMarker, PermissionInjector, ViewModelInjector {
   public final AppComponent self = this;
   public final AppComponent2 scope;
   public final AppConfig config;
   public final Provider2 primaryLazy;
   public final Provider2 secondaryLazy;

   public AppComponent(AppComponent2 scope, AppConfig config) {
      this.scope = scope;
      this.config = config;
      // The two providers differ only in the id given to SwitchingProvider over the same scope;
      // createClient casts the result of id 1 to DashboardRepositoryHolder.
      this.primaryLazy = LazyProvider.of(new SwitchingProvider(scope, 0, 0));
      this.secondaryLazy = LazyProvider.of(new SwitchingProvider(scope, 1, 0));
   }

   public final AppFacade createClient() {
      // Throws ClassCastException if secondaryLazy yields anything other than a
      // DashboardRepositoryHolder.
      return new AppFacade((DashboardRepositoryHolder) this.secondaryLazy.get());
   }

   public final FlagSet createFlagSet() {
      // The expected size of 46 equals the number of put calls below; keep the two in step when
      // adding or removing a flag.
      CheckUtil.checkNonNegative(46, "expectedSize");
      Builder builder = new Builder(46);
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
      FlagMap flags = builder.build();
      return new FlagSet(flags);
   }
}
