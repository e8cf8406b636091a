/*
 * Declares resolve and getTimeoutMillis. Interface initialization creates defaultTimeout and runs
 * init, which returns true.
 */
package unnamed;

public interface TimeoutPolicy {

    TimeoutSpec    defaultTimeout = new TimeoutSpec(0, 6000L);
    boolean initialized = init();

    static boolean init() {
        new TimeoutSpec(1, 6000L);
        return true;
    }

    PolicyResult resolve(PolicyRequest request);

    long getTimeoutMillis();
}
