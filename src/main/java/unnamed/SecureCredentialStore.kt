package unnamed

/**
 * Keeps sign-in secrets of the servers, checked against the current user's PIN.
 */
class SecureCredentialStore(val serverSettingsRepository: Any?, val pinCheck: Any?)
