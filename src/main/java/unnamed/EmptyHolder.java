/*
 * Class with no fields or behaviour, exposed through a shared INSTANCE.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    public EmptyHolder() {
    }
}
