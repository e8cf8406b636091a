package unnamed

/**
 * The stored sign-ins of the servers: the secure store and the server login helper.
 */
class CredentialStore(val secureCredentialStore: SecureCredentialStore, val serverLoginHelper: Any?)
