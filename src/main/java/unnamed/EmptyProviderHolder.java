/*
 * A single shared ProviderHolder that adds no members of its own.
 */
package unnamed;

public final class EmptyProviderHolder implements ProviderHolder {
    public static final EmptyProviderHolder INSTANCE = new EmptyProviderHolder();
}
