/*
 * Runs one request for the given server id through the repository's payload.
 */
package unnamed

class ServerRefreshCoroutine(
    private val repository: SwitchableDelegate,
    private val serverId: String
) {
    suspend operator fun invoke() = repository.payload.runRequest(ServerRequest(serverId, null))
}
