/*
 * Passes the server's id to the store; a non-AcServer argument makes the cast throw.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

suspend fun ServerSettingsUseCase.saveServer(server: AcIServer) {
    serverSettingsRepository.serverStore.updateServer((server as AcServer).id)
}
