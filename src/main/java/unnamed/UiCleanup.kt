package unnamed

/**
 * Clears what the screens keep in the global settings (SwitchingProvider's
 * GlobalStorageSync(globalStorageRepository)).
 */
class UiCleanup(val globalStorageRepository: GlobalStorageRepository)
