/*
 * Sizes one item as a fixed fraction of the total.
 */
package unnamed;

public final class FractionSpec extends BaseSizeCalculator {
    public final float fraction;

    public FractionSpec(float fraction) {
        this.fraction = fraction;
    }

    public final int getCount() {
        return 1;
    }

    /**
     * Multiplies, rounds, then clamps to 0..totalSize: 0.25 of 300 gives 75, while 1.5 of 300
     * clamps to 300. density is not used.
     */
    public final int getSize(int totalSize, DensityScope density) {
        float size = (float) totalSize * fraction;
        return RangeUtils.clamp(FloatFactory.roundToInt(size), 0, totalSize);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares fractions with ==, matching the Float hash below.
        return obj instanceof FractionSpec && this.fraction == ((FractionSpec) obj).fraction;
    }

    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

}
