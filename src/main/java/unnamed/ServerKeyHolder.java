/*
 * Wraps a ServerKeyId as a KeyHolderBase, with equality and hashing based only on that key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ServerKeyHolder extends KeyHolderBase {

    public final ServerKeyId key;

    public ServerKeyHolder(ServerKeyId serverKeyId) {
        this.key = serverKeyId;
    }

    @Override
    public final ServerKeyId getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ServerKeyHolder whose key matches under Intrinsics.areEqual.
        return (obj instanceof ServerKeyHolder) && Intrinsics.areEqual(this.key, ((ServerKeyHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls the key directly, so a holder built with a null key throws
        // NullPointerException here.
        return this.key.hashCode();
    }
}
