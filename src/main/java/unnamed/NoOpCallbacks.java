/*
 * LifecycleCallbacks whose start, stop and reset callbacks all do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements LifecycleCallbacks {

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onReset() {

    }
}
