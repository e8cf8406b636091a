/*
 * Contract for drawables that can reset, expose their state array, and react to state changes.
 */
package unnamed;

public interface StatefulDrawable {
    void reset();

    int[] getState();

    boolean onStateChange(int[] state);
}
