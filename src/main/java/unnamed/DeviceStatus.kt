package unnamed

/**
 * Unlocks the app (LaunchScreenHandler's unlock use case).
 */
class DeviceStatus(val securityController: ServerChecker)
