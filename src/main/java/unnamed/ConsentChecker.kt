package unnamed

/**
 * Finds the user to sign in again at start (InitialScreenNavigation's auto-login user): the user
 * of the last sign-in, when the user allowed signing in again and the selected server still has
 * its stored sign-in. Null otherwise.
 */
class ConsentChecker(
    val serverCredentialsProvider: ServerCredentialsProvider,
    val consentStore: ConsentStore,
) {
    suspend fun getAutoLoginUserId(): Int? {
        if (!consentStore.isAutoLoginAllowed()) {
            return null
        }
        serverCredentialsProvider.findCredentials() ?: return null
        return consentStore.globalStorageRepository.getServerInfo()?.sessionData
    }
}
