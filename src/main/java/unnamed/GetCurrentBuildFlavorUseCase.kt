package unnamed

/**
 * Tells the product flavor of the running app; the component reads the flavor it provides from
 * here. This build is the analytics app, which signs in through the analytics server.
 */
class GetCurrentBuildFlavorUseCase {
    val loginProvider: LoginProvider
        get() = LoginProvider.GARRINIX
}
