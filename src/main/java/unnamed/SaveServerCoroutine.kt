/*
 * Upserts server, then sends the outcome, wrapped in ServerSaveResult, to results.
 */
package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

internal suspend fun saveServer(
    results: ServerResultCollector,
    serverRepo: ServerStore,
    server: AcIServer,
) {
    val result = serverRepo.upsert(server)
    results.send(ServerSaveResult(result))
}
