/*
 * Holds one shared ComposeEmptyKey built with the value 26.
 */
package unnamed;

public abstract class DefaultLimits {
    public static final ComposeEmptyKey threadPool = new ComposeEmptyKey(26);
}
