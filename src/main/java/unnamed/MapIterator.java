/*
 * Iterates over a StateMap by reading a given entry iterator one step ahead, and yields entries,
 * keys or values depending on mode. nextEntry holds the entry the next call will return,
 * previousEntry holds the one last returned, and advance shifts them along. remove deletes the
 * last returned key from the map, but first checks that the map's mod count still matches the one
 * recorded at construction or after this iterator's last removal.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapIterator implements Iterator, KMappedMarker {
    public Map.Entry previousEntry;
    public Map.Entry nextEntry;
    // 0 yields entries, 1 keys, anything else values
    public final int mode;
    public final StateMap map;
    public final Iterator iterator;
    public int expectedModCount;

    public MapIterator(StateMap map, Iterator iterator, int mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = iterator;
        expectedModCount = map.currentRecord().modCount;
        // Fetches the first entry in advance so that hasNext can answer from nextEntry alone.
        advance();
    }

    public final void advance() {
        previousEntry = nextEntry;
        Iterator it = this.iterator;
        nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                // Entry mode advances first, so previousEntry now holds the entry being returned;
                // the MapIteratorEntry is given only this iterator.
                advance();
                if (previousEntry == null) {
                    throw new IllegalStateException();
                }
                return new MapIteratorEntry(this);
            case 1:
                {
                    // Key and value modes check before advancing, so a call past the end throws
                    // IllegalStateException rather than NoSuchElementException.
                    Map.Entry entry = this.nextEntry;
                    if (entry == null) {
                        throw new IllegalStateException();
                    }
                    advance();
                    return entry.getKey();
                }
            default:
                {
                    Map.Entry entry = this.nextEntry;
                    if (entry == null) {
                        throw new IllegalStateException();
                    }
                    advance();
                    return entry.getValue();
                }
        }
    }

    @Override
    public final void remove() {
        StateMap stateMap = map;
        // Fails when the map has changed since construction or since this iterator's last removal.
        if (stateMap.currentRecord().modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry previous = this.previousEntry;
        if (previous == null) {
            throw new IllegalStateException();
        }
        stateMap.remove(previous.getKey());
        // Clearing previousEntry makes a second remove without a call to next throw. Re-reading
        // the mod count lets this iterator accept its own change.
        this.previousEntry = null;
        expectedModCount = stateMap.currentRecord().modCount;
    }
}
