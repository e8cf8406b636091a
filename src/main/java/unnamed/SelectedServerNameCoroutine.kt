/*
 * Returns the selected server's name, or an empty string when none is selected or it has no name.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

suspend fun selectedServerName(owner: SettingsViewModel): String {
	val serverName = (owner.getCurrentServerUseCase.serverRepository.database.getSelectedServer() as AcIServer?)?.name
	return serverName ?: ""
}
