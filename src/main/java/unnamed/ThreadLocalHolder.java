/*
 * Exposes a constant default index of zero, assigned once in the static initializer.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        final ThreadLocal[] threadLocals = new ThreadLocal[4];

        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
