package unnamed

/**
 * Tells the build type of the running app; the component reads the type it provides from here.
 */
class GetCurrentBuildTypeUseCase
