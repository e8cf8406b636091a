/*
 * TreeSet ordered by the comparator given at construction.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedSetHolder extends TreeSet {
    public SortedSetHolder(Comparator comparator) {
        super(comparator);
    }
}
