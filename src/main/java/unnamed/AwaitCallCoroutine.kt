/*
 * Returns the selected server API URL from the owner's held repository.
 */
package unnamed

class AwaitCallCoroutine(
    private val owner: ScopedHolder,
) {
    suspend fun invoke(): Any? {
        val serverRepository = owner.value as ServerRepository
        return serverRepository.getSelectedServerApiUrl()
    }
}
