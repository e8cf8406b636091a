package unnamed;

import java.util.Objects;

public final class SingletonImmutableList extends X92 {
    public final transient int size;
    public final transient Object[] offset;
    public final transient int elements;

    /**
     * size is fixed at 1. With elements set to 3, get(0) reads offset[3].
     */
    public SingletonImmutableList(final Object[] offset, final int elements) {
        super(1);
        this.offset = offset;
        this.elements = elements;
        this.size = 1;
    }

    @Override
    public final Object get(int index) {
        fz2.c(index, this.size);
        // Entries are stored in pairs, so the slot is two per index past the offset.
        final int slot = index + index + this.elements;
        final Object o = this.offset[slot];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
