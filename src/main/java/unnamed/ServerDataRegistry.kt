package unnamed

/**
 * Registers the app's data sources for migration and clearing.
 */
class ServerDataRegistry
