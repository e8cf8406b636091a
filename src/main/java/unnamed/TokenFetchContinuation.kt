/*
 * Gets an ApiService from the facade's provider on each run and returns the token fetched for the
 * account name.
 */
package unnamed

/** Delegates to the token provider. */
class TokenFetchContinuation(
    private val facade: AppFacade,
    private val accountName: String
) {
    suspend fun run(): Any? {
        val service = (facade.payload as SwitchingProvider<*>).get() as ApiService
        return service.fetchToken(accountName)
    }
}
