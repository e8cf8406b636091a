/*
 * A window of length elements that starts offset places into parentList and shares the parent's
 * backing array. Offsets are relative to the parent, so the start and end are found by adding the
 * parent's start offset. get and subList check indices against length and then shift them by
 * offset before delegating to the parent.
 */
package unnamed;

public final class SubListView extends ArrayBackedList {
    public final ArrayBackedList parentList;
    public final transient int offset;
    public final transient int length;

    public SubListView(ArrayBackedList list, int off, int len) {
        super(1);
        this.parentList = list;
        this.offset = off;
        this.length = len;
    }

    @Override
    public final int getEndOffset() {
        return this.parentList.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.parentList.getStartOffset() + this.offset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parentList.getBackingArray();
    }

    @Override
    public final Object get(int index) {
        RangeChecks.checkElementIndex(index, this.length);
        // For example, with offset 2, index 0 reads parent index 2; the check above keeps index
        // below length.
        int localIndex = (index - 0) + this.offset;

        return this.parentList.get(localIndex);
    }

    @Override
    public final ArrayBackedList subList(int fromIndex, int toIndex) {
        RangeChecks.checkPositionIndexes(fromIndex, toIndex, this.length);

        int offset = this.offset;
        // The new view is taken directly from the parent rather than nested in this one: with
        // offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
