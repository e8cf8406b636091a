/*
 * Fetches one user by id and returns the result unchanged.
 */
package unnamed

class FetchUserCoroutine(
    private val repository: NetworkAvailabilityViewModel,
    private val userId: String
) {
    suspend fun run(): Any? {
        return repository.userSource.fetchUser(userId)
    }
}
