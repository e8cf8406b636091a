package unnamed

/**
 * Changes the analytics server's API URL and waits until the server component is rebuilt for it.
 */
class GarrinixServerSwitcher(val serverRepository: Any?, val serverComponentManager: Any?, val serverComponentHolder: Any?)
