package unnamed

/**
 * Holds the app's auth manager for the classes that read the current user
 * (SwitchingProvider's ProviderHolder(authManager)).
 */
class AuthManagerHolder(val authManager: Any?)
