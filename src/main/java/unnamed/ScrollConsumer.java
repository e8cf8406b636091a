/*
 * Callback of an int, an RZ0 and two int arrays; default scale 0.
 */
package unnamed;

public interface ScrollConsumer {
    void dispatch(int x, RZ0 factory, int[] y, int[] z);

    default float getDefaultScale() {
        return 0;
    }
}
