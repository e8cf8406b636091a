/*
 * Iterator adapter whose variant, set by the constructor used, selects the delegate: 0 is an Fe1
 * over an Ee1 map, 1 an iterator over an array from Kk2.a, and 2 the iterator of buffer.g0. Only
 * variant 0 supports remove; the others always throw UnsupportedOperationException, and variant 2
 * names the collection as read-only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Map;

public final class MultiIterator implements Iterator, UN0 {
    public final int variant;
    public final Iterator delegate;

    @Override
    public final boolean hasNext() {
        int i = this.variant;
        Iterator it = this.delegate;
        switch (i) {
            case 0:
                // Variant 0 reads the Fe1 field Z directly instead of calling hasNext on it.
                return ((Fe1) it).Z;
            case 1:
                return ((X) it).hasNext();
            default:
                return it.hasNext();
        }
    }

    @Override
    public final Object next() {
        int i = this.variant;
        Iterator it = this.delegate;
        switch (i) {
            case 0:
                // Elements of variant 0 are map entries, and those of variant 2 are cast to B02.
                return (Map.Entry) ((Fe1) it).next();
            case 1:
                return ((X) it).next();
            default:
                return (B02) it.next();
        }
    }

    @Override
    public final void remove() {
        int i = this.variant;
        Iterator it = this.delegate;
        switch (i) {
            case 0:
                ((Fe1) it).remove();
                break;
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MultiIterator(Object[] array) {
        this.variant = 1;
        // A null array is rejected by the Kotlin parameter check before Kk2.a runs.
        Intrinsics.checkNotNullParameter(array, "array");
        this.delegate = Kk2.a(array);
    }

    public MultiIterator(Ee1 map) {
        this.variant = 0;
        // Eight GV1 entries are created, each referring back to this iterator, and are given to
        // Fe1 with the map.
        EV1[] entries = new EV1[8];
        for (int i = 0; i < 8; i++) {
            entries[i] = new GV1(this);
        }
        this.delegate = new Fe1(map, entries);
    }

    public MultiIterator(z02 buffer) {
        this.variant = 2;
        this.delegate = buffer.g0.iterator();
    }
}
