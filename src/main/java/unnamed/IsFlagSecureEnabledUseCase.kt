package unnamed

/**
 * Whether the app's windows are kept out of screenshots and off non-secure displays (FLAG_SECURE).
 * The app's screens are secure, as their configurations are by default (server settings, PIN,
 * scanner).
 */
class IsFlagSecureEnabledUseCase {
    suspend operator fun invoke(): Boolean = true
}
