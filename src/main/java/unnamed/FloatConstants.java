/*
 * Holds one float constant, HALF, which the static block assigns from a raw int bit pattern.
 */
package unnamed;

public abstract class FloatConstants {
    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(-1.0f);
        HALF = Float.intBitsToFloat(1056964608);
    }

    public static final float HALF;
}
