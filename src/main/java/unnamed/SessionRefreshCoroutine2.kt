/*
 * Gets the API service from the provider and returns its refresh result.
 */
package unnamed

suspend fun AppFacade.refreshSession(): Any? {
    val api = (apiServiceProvider as SwitchingProvider).get() as ApiService
    return api.refresh()
}
