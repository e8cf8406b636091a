package unnamed

/**
 * Tells the product flavor of the running app; the component reads the flavor it provides from
 * here.
 */
class GetCurrentBuildFlavorUseCase
