/*
 * Reports whether the selected server is online. It asks the cloud checker when ServerValidator
 * classes the server as cloud, and the custom checker otherwise.
 */
package unnamed

class SelectedServerOnlineChecker(
    val isSelectedCloudServerOnlineUseCase: CloudServerChecker,
    val isSelectedCustomServerOnlineUseCase: ServerConfigChecker,
    val serverSettingsRepository: ServerSettingsRepository
) {

    suspend operator fun invoke(): Boolean {
        // Having no selected server counts as offline.
        val selectedServer = serverSettingsRepository.settingsSource.getSelectedServer() ?: return false
        return if (ServerValidator.isCloudServer(selectedServer)) {
            isSelectedCloudServerOnlineUseCase.isCloudServerAvailable()
        } else {
            isSelectedCustomServerOnlineUseCase.isServerOnline()
        }
    }
}
