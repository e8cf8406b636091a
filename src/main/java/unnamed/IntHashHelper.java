package unnamed;

/**
 * Helper that data classes use to combine an int field into a hash.
 */
public final class IntHashHelper {
    private IntHashHelper() {
    }

    /**
     * Adds value to result and multiplies by multiplier.
     */
    public static int mixInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
