/*
 * Table with one slot for each entry of FormatUtil.entries(3), in which only index 1 is set, to 1,
 * and every other slot stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    public static final int[] ordinalMap = new int[FormatUtil.entries(3).length];
    static {
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
