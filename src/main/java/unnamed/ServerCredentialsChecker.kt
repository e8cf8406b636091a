/*
 * Reports whether credentials exist for the selected server, fetched by its id as Int; a null
 * result gives false.
 */
package unnamed

class ServerCredentialsChecker(
    val serverSettingsRepository: ServerSettingsRepository,
    val credentialsRepository: CredentialsRepository
) {

    suspend operator fun invoke(): Boolean {
        val selectedServer = serverSettingsRepository.getSelectedServer()
        return selectedServer.id.let {
            credentialsRepository.serverCredentialsProvider.credentialsRepository.fetchCredentials(it.toInt()) != null
        }
    }
}
