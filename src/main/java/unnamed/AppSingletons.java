package unnamed;

/**
 * The app's shared singleton instances (the analytics event logger is SECOND_SINGLETON) and the
 * shared helper. Each static instance is a separate object, so identity comparisons between them
 * are false even though they behave alike. The library roles R8 merged into this class are parked
 * in AppSingletonsLibraryRoles.
 */
public class AppSingletons {
    public static final AppSingletons FIRST_SINGLETON = new AppSingletons();
    public static TaggedHolder sharedHelper;
    public static final AppSingletons SECOND_SINGLETON = new AppSingletons();
    public static final AppSingletons THIRD_SINGLETON = new AppSingletons();
    public static final AppSingletons FOURTH_SINGLETON = new AppSingletons();
    public static final AppSingletons FIFTH_SINGLETON = new AppSingletons();
    public static final AppSingletons SIXTH_SINGLETON = new AppSingletons();
    public static final AppSingletons SEVENTH_SINGLETON = new AppSingletons();
    public static final AppSingletons EIGHTH_SINGLETON = new AppSingletons();
    public static AppSingletons instance = null;
    public static final AppSingletons NINTH_SINGLETON = new AppSingletons();
    public static final AppSingletons TENTH_SINGLETON = new AppSingletons();
}
