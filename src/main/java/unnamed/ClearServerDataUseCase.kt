package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * Clears the data stored on this device for a server (the server detail screen's "Clear data"):
 * each of the given data stores is emptied, as the app's clear-all-data does. A server that does
 * not support clearing keeps its data.
 */
class ClearServerDataUseCase(private val dataSources: Set<DatabaseMaintenance>) {

    suspend operator fun invoke(server: AcIServer) {
        if (!server.supportsClearingData()) {
            return
        }
        for (dataSource in dataSources) {
            dataSource.vacuum()
        }
    }
}
