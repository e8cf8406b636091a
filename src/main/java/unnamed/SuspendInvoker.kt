/*
 * Fetches the depth from the owner's payload, cast to DashboardApi.
 */
package unnamed

class SuspendInvoker(private val owner: SwitchableDelegate) {

    suspend fun invoke(): Any? {
        val api = owner.payload as DashboardApi
        val result = api.fetchDepth()
        return result
    }
}
