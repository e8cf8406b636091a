package unnamed

/**
 * Nothing is caught here, so any failure from fetchSession reaches the caller.
 */
class CurrentSessionFetcher(private val apiServiceProvider: Q90<ApiService>) {

    // The service is taken from the provider on every call
    suspend operator fun invoke() = apiServiceProvider.get().fetchSession()
}
