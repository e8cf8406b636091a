package unnamed

/**
 * The stored sign-ins of the servers: the secure store and the server login helper.
 */
class CredentialStore(val secureCredentialStore: SecureCredentialStore, val serverLoginHelper: Any?) {

    /**
     * Keeps the user's sign-in (the password, when there is one) for the selected server, but only
     * while the user has a PIN that protects it; without a PIN nothing is stored.
     */
    suspend fun save(userName: String, password: CharArray?) {
        val pinCheck = secureCredentialStore.pinCheck as PinCheckValue
        if (!pinCheck.pinRepositoryHolder.pinRepository.hasPin()) {
            return
        }
        (serverLoginHelper as ServerLoginHelper).validateCredentials(userName, password, null, null, null)
    }
}
