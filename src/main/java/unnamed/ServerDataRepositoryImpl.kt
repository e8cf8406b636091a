package unnamed

/**
 * Access to the server data the app keeps.
 */
class ServerDataRepositoryImpl(val dataSource: ServerDataSource)
