/*
 * Abstract base whose subclasses fix an enabled flag once, at construction.
 */
package unnamed;

public abstract class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
