/*
 * Refreshes the session through a Q90 obtained by casting the provider's payload.
 */
package unnamed

internal class SessionRefresher(private val provider: ClientProvider) {

    private val ClientProvider.networkMonitor: Q90<ContinuationBody>
        inline get() = payload as Q90<ContinuationBody>

    suspend fun refresh() = provider.networkMonitor.get().refreshSession()

}
