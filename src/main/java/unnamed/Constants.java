/*
 * Shared defaults; DEFAULT_DURATION is computed once from wx2.b when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final long DEFAULT_DURATION = wx2.b(0,0,0, 15);
    public static final int DEFAULT_COUNT = 0;
}
