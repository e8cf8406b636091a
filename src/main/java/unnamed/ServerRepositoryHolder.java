/*
 * Wraps one ServerRepository and rejects null at construction, so repository is never null
 * afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerRepositoryHolder {
    public final ServerRepository repository;

    public ServerRepositoryHolder(ServerRepository garrinixServerRepository) {
        Intrinsics.checkNotNullParameter(garrinixServerRepository, "garrinixServerRepository");
        this.repository = garrinixServerRepository;
    }
}
