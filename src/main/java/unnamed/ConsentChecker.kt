package unnamed

/**
 * Finds the user to sign in again at start (InitialScreenNavigation's auto-login user): the user
 * of the last sign-in, when the selected server still has its stored sign-in (kept only while a
 * PIN is set). Null otherwise.
 */
class ConsentChecker(
    val serverCredentialsProvider: ServerCredentialsProvider,
    val consentStore: ConsentStore,
) {
    suspend fun getAutoLoginUserId(): Int? {
        serverCredentialsProvider.findCredentials() ?: return null
        return consentStore.globalStorageRepository.getServerInfo()?.sessionData
    }
}
