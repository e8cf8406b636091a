package unnamed;

/**
 * Helpers that data classes use to combine field hashes.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * Adds the hash of value to result and multiplies by multiplier.
     */
    public static int mixString(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    /**
     * Adds the hash of value to result and multiplies by multiplier.
     */
    public static int mixBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
