package unnamed;

/**
 * The entry point of a user-scoped component that hands out the user's preferences and settings.
 */
public interface UserComponentEntryPoint {
}
