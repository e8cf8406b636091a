/*
 * Validates the server-settings draft, then saves it or marks it unsaved. Checks run in this
 * order: optional default validation, name uniqueness, then the save. The null-server and
 * new-server paths hand off to saveServerAsync and return without calling setSaved(true). An
 * existing server reaches setSaved(true) whether or not it is editable, and only an editable one
 * is written.
 */
package unnamed

import androidx.room.CoroutinesRoom
import com.branerix.android.appcore.model.serversettings.AcIServer

class ValidateServerCoroutine(
    private val viewModel: ServerSettingsViewModel
) {
    suspend fun run() {
        val state = viewModel.fragmentArgs
        val server: AcIServer? = state.server
        if (state.configuration.enableDefaultServerValidation) {
            // The dispatcher's result is cast to Boolean, and a non-Boolean result throws.
            if (!(TaskDispatcher(viewModel, 8).invoke() as Boolean)) {
                viewModel.setSaved(false)
                return
            }
        }
        val isUnique = viewModel.isServerNameUnique(viewModel.serverDraft)
        if (!isUnique) {
            viewModel.setSaved(false)
            return
        }
        val repo = viewModel.repository
        val requireHttps = state.configuration.requireHttps
        val requireBaseUrl = state.configuration.requireBaseUrl
        val urlValue = ServerSettingsViewModel.normalizeServerUrl(viewModel.serverDraft)
        if (server == null) {
            viewModel.saveServerAsync(null, urlValue)
            return
        }
        if (state.isNew) {
            // An invalid new server is not passed on; the save receives null instead.
            if (ServerEditableUtils.isValid(server)) {
                viewModel.saveServerAsync(server, urlValue)
            } else {
                viewModel.saveServerAsync(null, urlValue)
            }
            return
        }
        if (server.isEditable) {
            val serverDao = repo.database
            // Throws ClassCastException if the editable server is not a ServerEntry.
            val updated = (server as ServerEntry).copy(name = urlValue.name, url = urlValue.url)
            // The true flag runs the write inside a database transaction.
            CoroutinesRoom.execute(serverDao.database, true, ServerWriteTask(serverDao, updated, 2))
        }
        viewModel.setSaved(true)
    }
}
