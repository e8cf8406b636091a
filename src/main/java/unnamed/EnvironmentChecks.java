/*
 * Probes once, at class load, whether code runs on a real Android runtime.
 */
package unnamed;

public abstract class EnvironmentChecks {
    public static final Class MEMORY_CLASS;
    public static final boolean IS_ROBOLECTRIC;

    static {
        Class<?> cls;
        Class<?> robolectricClass = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            cls = null;
        }
        MEMORY_CLASS = cls;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        IS_ROBOLECTRIC = robolectricClass != null;
    }

    public static boolean isRealAndroid() {
        // True only when libcore.io.Memory loads and Robolectric does not; any failure to load
        // either class counts as absent.
        return (MEMORY_CLASS == null || IS_ROBOLECTRIC) ? false : true;
    }
}
