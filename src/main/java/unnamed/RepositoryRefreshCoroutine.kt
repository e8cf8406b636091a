/*
 * Suspending wrapper that returns the repository's selected server, typed as Any?.
 */
package unnamed

class RepositoryRefreshCoroutine(private val repository: ServerSettingsRepository) {
    suspend fun refresh(): Any? {
        return repository.getSelectedServer()
    }
}
