package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

class ValidateServerCoroutine(
    private val viewModel: ServerSettingsViewModel
) {
    suspend fun run() {
        val state = viewModel.fragmentArgs
        val server: AcIServer? = state.server
        // A failed default validation marks the server unsaved and skips the uniqueness check.
        if (state.settings.enableDefaultServerValidation) {
            if (!(TaskDispatcher(viewModel, 8).invoke() as Boolean)) {
                viewModel.setSaved(false)
                return
            }
        }
        // A duplicate name also stops here, unsaved.
        val isUnique = viewModel.isServerNameUnique(viewModel.serverDraft)
        if (!isUnique) {
            viewModel.setSaved(false)
            return
        }
        val repo = viewModel.repository
        val requireHttps = state.settings.requireHttps
        val requireBaseUrl = state.settings.requireBaseUrl
        val urlValue = viewModel.normalizeServerUrl(viewModel.serverDraft)
        // With no server in the state, the draft is saved as a new entry.
        if (server == null) {
            viewModel.saveServerAsync(null, urlValue)
            return
        }
        // In add mode, an invalid server is replaced by a new entry.
        if (state.addMode) {
            if (ServerEditableUtils.isValid(server)) {
                viewModel.saveServerAsync(server, urlValue)
            } else {
                viewModel.saveServerAsync(null, urlValue)
            }
            return
        }
        // Editable servers get the new url and name. Non-editable ones are only marked saved.
        if (server.isEditable()) {
            val serverDao = repo.serverDao
            val updated = (server as ServerEntry).copy(urlValue.url, urlValue.name)
            uy2.c(serverDao.database4, UpdateServerCallable(serverDao, updated, 1))
        }
        viewModel.setSaved(true)
    }
}
