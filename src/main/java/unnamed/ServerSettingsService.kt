package unnamed

/**
 * The settings service of the selected server: whether the device is online ([network]) and
 * what the server says of the signed-in user ([api]).
 */
class ServerSettingsService(val network: NetworkManager, val api: ServerStatusApi)
