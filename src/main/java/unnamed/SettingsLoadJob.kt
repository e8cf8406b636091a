/*
 * Resolves the login repository from the server repository's provider and runs the cloud-user
 * fetch for the given URL on that repository's IO dispatcher. The caller stays suspended until the
 * fetch returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SettingsLoadJob(
        private val serverRepository: ServerRepository,
        private val serverUrl: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = (serverRepository.payload as InstanceProvider).get() as LoginRepository
        val dispatchers = repository.dispatchers
        return withContext(dispatchers.io, FetchCloudUserContinuation(repository, serverUrl, null))
    }
}
