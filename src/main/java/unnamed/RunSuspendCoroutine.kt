/*
 * Sends a QueryRequest for the key to the api the delegate currently holds.
 */
package unnamed

class RunSuspendCoroutine(
    private val target: SwitchableDelegate<DashboardApi>,
    private val key: String,
) {
    suspend fun run() {
        val api = target.value
        val request = QueryRequest(key, null)
        api.runRequest(request)
    }
}
