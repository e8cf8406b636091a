package unnamed

/**
 * Notifies the user of changes kept in the global settings.
 */
class UserNotifier(val globalStorageRepository: GlobalStorageRepository)
