/*
 * Holds one shared DefaultHandlerHolder instance, created when the class is initialized.
 */
package unnamed;

public final class DefaultHandlerHolder extends HolderBase {
    public static final DefaultHandlerHolder INSTANCE;

    static {
        INSTANCE = new DefaultHandlerHolder();
    }
}
