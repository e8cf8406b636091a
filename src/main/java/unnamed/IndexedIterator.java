/*
 * Walks an IndexedList from index zero, returning each element as an int until the index reaches
 * the list's size.
 */
package unnamed;

public final class IndexedIterator extends IntIteratorBase {
    public final IndexedList array;
    public int index;

    public IndexedIterator(IndexedList array) {
        this.array = array;
    }

    @Override
    public final int nextInt() {
        // The post-increment returns the current slot and advances the index for the next call.
        int current = this.index++;
        return this.array.get(current);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.size();
    }
}
