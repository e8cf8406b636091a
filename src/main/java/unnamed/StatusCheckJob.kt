/*
 * Returns the login repository's status check only when the checker's flag is enabled, and null
 * otherwise. The repository provider is consulted only in the enabled case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class StatusCheckJob(
    private val repository: LoginViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val statusChecker = repository.statusChecker
        return if (statusChecker.config.flags.isEnabled()) {
            (statusChecker.repositoryProvider.get() as LoginRepository).checkStatus()
        } else {
            null
        }
    }
}
