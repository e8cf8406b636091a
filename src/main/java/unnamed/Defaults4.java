/*
 * Holds a single DefaultEntry, built with 0 when the class loads and shared as DEFAULT.
 */
package unnamed;

public abstract class Defaults4 {

    public static final DefaultEntry DEFAULT;

    static {
        DEFAULT = new DefaultEntry(0);
    }
}
