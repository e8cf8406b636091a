/*
 * Fetches the token for the stored key, asking the provider for the JSON API on every call.
 */
package unnamed

class TokenFetcher(
    private val appFacade: AppFacade,
    private val key: String,
) {
    suspend fun fetch(): Any? {
        val jsonApi = appFacade.jsonApiProvider.get()
        return jsonApi.fetchToken(key)
    }
}
