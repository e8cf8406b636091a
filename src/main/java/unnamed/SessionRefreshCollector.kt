package unnamed

suspend inline fun collectSessionRefresh(
    flowSource: AppFacade, forceRefresh: Boolean
) {
    // Throws ClassCastException unless the payload's provider yields an ApiService.
    @Suppress("UNCHECKED_CAST") val apiService = (flowSource.payload as SwitchingProvider<Any?>).get() as ApiService
    val producer = RefreshFlowProducer(forceRefresh, null)
    apiService.collect(apiService.scope, producer)
}
