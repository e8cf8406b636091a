/*
 * Takes an ApiService from the payload provider and returns its fetch result.
 */
package unnamed

suspend fun fetchDeferred(serviceProvider: AppFacade): Any? {
    val provider = serviceProvider.payload as Q90
    val apiService = provider.get() as ApiService
    return apiService.fetch()
}
