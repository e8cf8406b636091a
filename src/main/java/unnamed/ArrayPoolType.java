/*
 * Describes one of two primitive array pools by an integer kind. Kind 0 means byte arrays and any
 * other value means int arrays, which sets the length lookup, the per-element byte size and the
 * pool name.
 */
package unnamed;

public final class ArrayPoolType {
    public final int kind;

    public ArrayPoolType(int kind) {
        this.kind = kind;
    }

    /**
     * Casts args to the array type that matches kind, so an int[] with kind 0, or a byte[] with
     * any other kind, throws ClassCastException.
     */
    public final int getLength(Object args) {
        switch (this.kind) {
            case 0:
                return ((byte[]) args).length;
            default:
                return ((int[]) args).length;

        }
    }

    public final int getElementSize() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 4;
        }
    }

    public final String getName() {
        switch (this.kind) {
            case 0:
                return "ByteArrayPool";
            default:
                return "IntegerArrayPool";
        }
    }
}
