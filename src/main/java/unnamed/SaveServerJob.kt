/*
 * Adds one server entry with the given placement through the view model's repository and then
 * posts true to saveResult, running as a suspend function that takes a CoroutineScope.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import kotlinx.coroutines.CoroutineScope

class SaveServerJob(private val viewModel: ServerSettingsViewModel2, private val server: ServerEntry, private val placement: AcNewServerPlacement?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addServer(server, null, placement)
        // This is reached only when addServer returns without throwing, and postValue lets it be
        // called off the main thread.
        viewModel.saveResult.postValue(true)
    }
}
