package unnamed

/**
 * Tells whether the app works offline; reads the work status kept by [settingsRepository].
 */
class IsOfflineModeEnabledUseCase(val settingsRepository: OfflineModeRepository)
