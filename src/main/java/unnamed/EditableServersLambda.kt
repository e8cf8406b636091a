package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * Saves the editable servers through the view model's repository.
 */
private object EditableServersLambda {

    suspend fun ServerListViewModel.saveEditableServers(servers: Array<out AcIServer>) {
        val editable = ArrayList<AcIServer>()
        // Only editable servers are saved. Servers that are not editable are left out.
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
        val store = repository.store
        // The save runs on the store's dispatcher, not in the caller's context.
        ContextSwitch.runOn(store.dispatcher, SaveServersTask(store, acServers, 1))
    }
}
