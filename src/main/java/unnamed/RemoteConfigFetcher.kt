package unnamed

class RemoteConfigFetcher(
    private val provider: AppFacade, private val key: String, private val force: Boolean
) {
    suspend operator fun invoke() {
        val apiService = provider.payload.get()
        val session = apiService.session
        // Only the force flag varies; the request's second field is always null.
        val fetchRequest = FetchRequest(force, null)
        apiService.fetch(session, key, fetchRequest)
    }
}
