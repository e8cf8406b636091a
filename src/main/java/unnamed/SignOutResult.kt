package unnamed

/**
 * Signs out of the selected server through its settings service.
 */
class SignOutResult(val serverSettingsService: Any?)
