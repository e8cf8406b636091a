/*
 * Table of one i21 entry whose keys match by reference. a tests a key, and b returns the value or
 * fails.
 */
package unnamed;

public final class SingleEntryTable extends CE2 {
    public i21 entry;

    @Override
    public final boolean a(gk1 key) {
        return key == this.entry.getKey();
    }

    @Override
    public final Object b(gk1 key) {
        if (key == this.entry.getKey()) {
            return entry.getValue();
        }
        hC2.b("Check failed.");
        throw null;
    }
}
