/*
 * Receives start and stop notifications so implementers can react to each transition.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
