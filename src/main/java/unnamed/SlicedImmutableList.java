/*
 * Read-only list view over a shared array that exposes every second slot, starting at offset, for
 * length elements.
 */
package unnamed;

import java.util.Objects;

public final class SlicedImmutableList extends ImmutableListBase {

    public final transient java.lang.Object[] elements;
    public final transient int offset;
    public final transient int length;

    public SlicedImmutableList(java.lang.Object[] elements, int offset, int length) {
        super(0);
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final java.lang.Object get(int index) {
        ElementIndexChecks.checkElementIndex(index, this.length);
        // Index i reads slot 2*i + offset, so with offset 1, index 2 reads slot 5. The check above
        // keeps i within 0 to length-1, and a null slot throws NullPointerException below.
        java.lang.Object element = this.elements[(index * 2) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean getIsPartialView() {
        return true;
    }
}
