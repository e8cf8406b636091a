package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one repository. The constructor rejects a null repository at once.
 */
public final class ServerConnectionHolder {
    public final ServerConnectionRepository repository;

    public ServerConnectionHolder(ServerConnectionRepository testServerConnectionRepository) {
        Intrinsics.checkNotNullParameter(testServerConnectionRepository, "testServerConnectionRepository");
        this.repository = testServerConnectionRepository;
    }
}
