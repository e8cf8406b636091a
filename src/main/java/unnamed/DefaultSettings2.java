/*
 * Holds one shared LocalKey whose default comes from LocalDefaultFactory.ENTRY_29.
 */
package unnamed;

public abstract class DefaultSettings2 {

    public static final LocalKey DEFAULTS =
            new LocalKey(LocalDefaultFactory.ENTRY_29);
}
