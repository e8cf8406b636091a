/*
 * Holds decayExponent = ln 0.78 / ln 0.9, about 2.358, so 0.9 raised to it gives 0.78.
 */
package unnamed;

public abstract class DecayConstants {

    public static final float decayExponent;

    static {
        double da = 0.9;
        double db = 0.78;
        decayExponent = (float) (Math.log(db) / Math.log(da));
    }
}
