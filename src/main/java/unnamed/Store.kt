package unnamed

/**
 * The app configuration the database is seeded with: the build flavor.
 */
class Store(val flavor: GetCurrentBuildFlavorUseCase)
