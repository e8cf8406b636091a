/*
 * Gets ApiService from the app payload's provider and returns its fetch result.
 */
package unnamed

suspend fun resumeLoadContinuation(app: AppFacade): Any? {
    val provider: SwitchingProvider = app.payload as SwitchingProvider
    val service: ApiService = provider.get() as ApiService

    return service.fetch()
}
