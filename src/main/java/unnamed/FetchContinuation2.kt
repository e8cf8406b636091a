/*
 * Casts the delegate's payload to DashboardApi and returns its fetched path.
 */
package unnamed

class FetchContinuation2(
    private val mediaStore: SwitchableDelegate
) {
    suspend fun run(): Any? {
        val api = mediaStore.payload as DashboardApi
        return api.fetchPath()
    }
}
