/*
 * An immutable key made of a DeviceManager, a LogKey and a string label, for use in hash-based
 * collections. Its hash is computed once in the constructor from all three parts. Equality
 * compares the same three parts pairwise through AppLogger.areEqual.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {

    public final DeviceManager target;

    public final LogKey source;

    public final String label;

    public final int cachedHash;

    public CompositeKey(DeviceManager div2View, LogKey compositeLogId, String id) {
        this.target = div2View;
        this.source = compositeLogId;
        this.label = id;
        // Safe to compute early because all three fields are final. Arrays.hashCode accepts null
        // elements.
        this.cachedHash = Arrays.hashCode(new Object[]{div2View, compositeLogId, id});
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        return AppLogger.areEqual(this.target, other.target) && AppLogger.areEqual(this.source, other.source) && AppLogger.areEqual(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return this.cachedHash;
    }
}
