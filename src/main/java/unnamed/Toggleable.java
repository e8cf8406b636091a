/*
 * Contract for objects that report whether they are enabled.
 */
package unnamed;

public interface Toggleable {
    public boolean isEnabled();
}
