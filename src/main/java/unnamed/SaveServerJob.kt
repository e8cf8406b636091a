package unnamed

import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement

class SaveServerJob(private val viewModel: ServerSettingsViewModel2, private val server: ServerEntry, private val placement: AcNewServerPlacement) {
    suspend fun run() {
        viewModel.repository.addServer(server, null, placement)
        // Reached only if addServer returns. postValue may be called off the main thread.
        viewModel.saveResult.postValue(true)
    }
}
