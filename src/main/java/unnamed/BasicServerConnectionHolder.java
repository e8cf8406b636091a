/*
 * Holds one repository reference; construction throws a NullPointerException through the Kotlin
 * parameter check if the repository is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BasicServerConnectionHolder {
    public final TestBasicServerConnectionRepository testBasicServerConnectionRepository;

    public BasicServerConnectionHolder(TestBasicServerConnectionRepository testBasicServerConnectionRepository) {
        Intrinsics.checkNotNullParameter(testBasicServerConnectionRepository, "testBasicServerConnectionRepository");
        this.testBasicServerConnectionRepository = testBasicServerConnectionRepository;
    }
}
