/*
 * A key-set view over an ImmutableMap. Membership is answered by a lookup in the map, while
 * iteration and array copying go to the KeyList, so both must hold the same keys.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeySet extends AbstractEntrySet {
    public final transient ImmutableMap map;
    public final transient KeyList keyList;

    public ImmutableMapKeySet(ImmutableMap immutableMap, KeyList keys) {
        super(1);
        this.map = immutableMap;
        this.keyList = keys;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.keyList.copyIntoArray(objArr);
    }

    @Override
    public final int size() {
        this.map.getClass();
        return 1;
    }
}
