/*
 * Static defaults: index zero and a Delay-packed value built from 0, 0, 0 and 5.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int defaultIndex;
    public static final long defaultPacked;

    static {
        defaultIndex = 0;
        defaultPacked = Delay.pack(0, 0, 0, 5);
    }
}
