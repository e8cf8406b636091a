package unnamed

/**
 * Builds the server-scoped components ServerComponentHolder holds.
 */
class ServerComponentHolderFactory(appComponent: AppComponent2) : ServerComponentFactory(appComponent)
