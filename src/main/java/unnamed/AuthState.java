/*
 * Base class whose getNavigationArgs returns null unless a subclass overrides it.
 */
package unnamed;

public abstract class AuthState {
    public AcUser getNavigationArgs() {
        return null;
    }
}
