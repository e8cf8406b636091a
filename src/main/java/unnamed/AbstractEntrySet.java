/*
 * Gives a set the java.util.Set rules for equality and hashing. Two sets are equal when their
 * sizes match and this set contains every element of the other. The hash is the sum of the element
 * hashes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractEntrySet extends AbstractSetBase implements Set {

    public transient ImmutableListBase entries;

    public AbstractEntrySet(int i) {
        super(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A NullPointerException or ClassCastException raised while probing the other set's
            // elements makes the sets unequal instead of propagating.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
