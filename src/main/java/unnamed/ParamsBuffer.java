package unnamed;

/**
 * values and handles always have the same length; index is left to the user to keep in range.
 */
public final class ParamsBuffer {
    public final Y50 owner;
    public final Object[] values;
    public final uR1[] handles;
    public int index;

    public ParamsBuffer(int size, Y50 ctx) {
        this.owner = ctx;
        this.values = new Object[size];
        this.handles = new uR1[size];
    }
}
