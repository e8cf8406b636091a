/*
 * Marker value on ToggleState whose shared INSTANCE has enabled false. Every NavigateToMainScreen
 * equals every other regardless of its flag, all share one fixed hash code, and all print as their
 * class name.
 */
package unnamed;

public final class NavigateToMainScreen extends ToggleState {
    public static final NavigateToMainScreen INSTANCE = new NavigateToMainScreen(false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToMainScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1963358593;
    }

    @Override
    public final String toString() {
        return "NavigateToMainScreen";
    }

    public NavigateToMainScreen(boolean enabled) {
        super(enabled);
    }
}
