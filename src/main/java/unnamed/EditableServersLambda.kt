package unnamed

import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import unnamed.ServerEntry as AcServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Deletes the editable servers through the view model's repository.
 */
object EditableServersLambda {

    suspend fun ServerListViewModel.saveEditableServers(servers: Array<out AcIServer>) {
        val editable = ArrayList<AcIServer>()
        // Only editable servers are deleted. Servers that are not editable are left out.
        for (server in servers) {
            if (server.isEditable) {
                editable.add(server)
            }
        }
        editable.size
        val repository = this.repository
        val waitingServers = editable.toTypedArray().copyOf()
        val acServers = ArrayList<AcServer>(waitingServers.size)
        for (server in waitingServers) {
            // Every editable server must also be an AcServer, or the cast throws.
            acServers.add(server as AcServer)
        }
        val store = repository.database
        // Each server is marked deleted (the undo can bring it back) and the selection moves off
        // a deleted server.
        for (server in acServers) {
            ServerRepository2.deleteServer(store, server)
        }
    }

    /**
     * Deletes [servers] in the view model's scope and shows the list without them.
     */
    @JvmStatic
    fun launchDelete(viewModel: ServerListViewModel, servers: Array<out AcIServer>): Job =
        viewModel.viewModelScope.launch { viewModel.deleteServers(servers) }
}
