package unnamed;

public final class BasicServerConnectionHolder {
    public final TestBasicServerConnectionRepository testBasicServerConnectionRepository;

    public BasicServerConnectionHolder(TestBasicServerConnectionRepository testBasicServerConnectionRepository) {
        Intrinsics.h(testBasicServerConnectionRepository, "testBasicServerConnectionRepository");
        // The repository is fixed at construction; the final field is never replaced.
        this.testBasicServerConnectionRepository = testBasicServerConnectionRepository;
    }
}
