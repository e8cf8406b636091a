/*
 * A ToggleState where every instance equals every other and shares one fixed hash code, whatever
 * flag the constructor gets; INSTANCE holds one built with false.
 */
package unnamed;

public final class NavigateToGetStarted extends ToggleState {

    public static final NavigateToGetStarted INSTANCE = new NavigateToGetStarted(false);

    public NavigateToGetStarted(boolean flag) {
        super(flag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToGetStarted)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 653800007;
    }

    @Override
    public String toString() {
        return "NavigateToGetStarted";
    }
}
