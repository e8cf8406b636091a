/*
 * Resolves the server source with its own mapper and posts the resolved server to the server state
 * as an AsyncResult.
 */
package unnamed

class UpdateSourceCoroutine(
    private val repository: ServerSettingsViewModel2,
    private val entry: ServerEntry
) {
    suspend fun run() {
        val state = repository.serverState
        val input = repository.serverSource
        val appServerMapper = input.serverMapper
        val appServer = appServerMapper.resolve(input)
        state.post(AsyncResult(appServer))
    }
}
