package unnamed

class ServerCredentialsChecker(
    val serverSettingsRepository: ServerSettingsRepository,
    val credentialsRepository: CredentialsRepository
) {

    suspend operator fun invoke(): Boolean {
        val selectedServer = serverSettingsRepository.settingsSource.getSelectedServer()
        // No server or id yields false; a non-numeric id throws NumberFormatException.
        return selectedServer?.id?.let {
            credentialsRepository.findCredentials(it.toInt()) != null
        } ?: false
    }
}
