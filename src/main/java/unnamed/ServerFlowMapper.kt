package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The login screen's reading of the selected server stream ([kind] 0): false each time no server is
 * selected (nothing to log in to, so the login screen gives way to the server settings); a selected
 * server emits nothing.
 */
class ServerFlowMapper(val source: Flow<AcIServer?>, val kind: Int) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { server ->
            if (server == null) {
                collector.emit(false)
            }
        }
    }
}
