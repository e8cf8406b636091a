/*
 * Holds one SnackbarManager reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder {
    public final SnackbarManager value;

    public ValueHolder(SnackbarManager value) {
        this.value = value;
    }

}
