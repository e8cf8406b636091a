package unnamed;

/**
 * The entry point of a user-scoped component that hands out the user's settings and PIN.
 */
public interface UserSettingsEntryPoint {
}
