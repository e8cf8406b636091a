/*
 * Holds one shared AZ instance, built with 28, for every user.
 */
package unnamed;

public final class DefaultSettings {
    public static final AZ DEFAULT_INSTANCE = new AZ(28);
}
