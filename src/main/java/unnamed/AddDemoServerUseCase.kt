package unnamed

/**
 * Adds the demo server when the database is seeded and no server exists. The component hands this
 * use case no server repository, so in this build it adds none.
 */
class AddDemoServerUseCase {
    operator fun invoke() {
    }
}
