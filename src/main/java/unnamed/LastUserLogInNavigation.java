/*
 * Singleton navigation state, created once with collapsed set to true, whose equality, hash and
 * text are fixed.
 */
package unnamed;

public final class LastUserLogInNavigation extends ToggleState {
    public static final LastUserLogInNavigation INSTANCE;

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, matching the constant hash code, even ones built with a
        // different collapsed value.
        if (this == other) {
            return true;
        } else if (!(other instanceof LastUserLogInNavigation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 72713484;
    }

    @Override
    public final String toString() {
        return "NavigateToLastUserLogIn";
    }

    static {
        LastUserLogInNavigation inst = new LastUserLogInNavigation(true);
        INSTANCE = inst;
    }

    public LastUserLogInNavigation(boolean collapsed) {
        super(collapsed);
    }
}
