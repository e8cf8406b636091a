/*
 * Holds a ServerListProvider; the constructor throws a NullPointerException naming the parameter
 * if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedServersPrefiller {
    public final ServerListProvider prefillUseCase;

    public EmbeddedServersPrefiller(ServerListProvider prefillEmbeddedServersUseCase) {
        Intrinsics.checkNotNullParameter(prefillEmbeddedServersUseCase, "prefillEmbeddedServersUseCase");
        this.prefillUseCase = prefillEmbeddedServersUseCase;
    }
}
