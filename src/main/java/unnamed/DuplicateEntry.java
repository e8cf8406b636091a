/*
 * Holds a key that arrived with two values and builds the exception reporting that clash.
 */
package unnamed;

public final class DuplicateEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntry(
            Object key,
            Object firstValue,
            Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it. For example, key a with values 1 and 2 gives
     * "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException newDuplicateKeyException() {
        return new IllegalArgumentException(
                "Multiple entries with same key: " + key + "=" + firstValue + " and " + key + "=" + secondValue);
    }
}
