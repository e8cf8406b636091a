/*
 * Holds a test server connection repository given at construction, rejecting a null argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerConnectionHolder {
    public final TestBasicServerConnectionRepository repository;

    public ServerConnectionHolder(TestBasicServerConnectionRepository testServerConnectionRepository) {
        // A null repository throws here, so the field is never null.
        Intrinsics.checkNotNullParameter(testServerConnectionRepository, "testServerConnectionRepository");
        this.repository = testServerConnectionRepository;
    }
}
