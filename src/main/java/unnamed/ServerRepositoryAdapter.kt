package unnamed

/**
 * The server settings repository as the device management use cases use it.
 */
class ServerRepositoryAdapter(val serverSettingsRepository: Any?)
