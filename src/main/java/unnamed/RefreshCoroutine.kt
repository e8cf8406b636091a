/*
 * Calls fetch on the provider's ApiService for the given key and ignores the response.
 */
package unnamed

class RefreshCoroutine(private val provider: ClientProvider, private val key: String){
    suspend fun run() {
        val api = provider.instance.get() as ApiService
        api.fetch(api.context, key, FetchBody(2, null))
    }
}
