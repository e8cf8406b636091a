/*
 * Shares a TOMBSTONE marker and two helpers: compact squeezes tombstoned slots out of an SH1's
 * parallel arrays, and wrapFloat wraps a float in a new ud1.
 */
package unnamed;

public abstract class SparseArrayUtils {
    public static final Object TOMBSTONE = new Object();

    public static final void compact(final SH1 sh1) {
        final int a0 = sh1.a0;
        final int[] y = sh1.Y;
        final Object[] z = sh1.Z;
        int n = 0;
        // Survivors shift left in order, together with their Y entries. Example: Z = [a,
        // TOMBSTONE, b] with a0 = 3 becomes [a, b, null], Y[1] takes Y[2], and a0 becomes 2.
        for (int i = 0; i < a0; ++i) {
            final Object o = z[i];
            if (o != SparseArrayUtils.TOMBSTONE) {
                if (i != n) {
                    y[n] = y[i];
                    z[n] = o;
                    z[i] = null;
                }
                ++n;
            }
        }
        sh1.X = false;
        sh1.a0 = n;
    }

    public static final ud1 wrapFloat(final float n) {
        // Reads If.b so that If is initialized before the value is built.
        int marker = If.b;
        return new ud1(n);
    }
}
