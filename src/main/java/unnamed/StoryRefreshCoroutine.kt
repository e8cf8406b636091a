/*
 * Returns the status fetched through the delegate's payload as DashboardApi.
 */
package unnamed

class StoryRefreshCoroutine(private val delegate: SwitchableDelegate) {

    suspend fun run(): Any? {
        return (delegate.payload as DashboardApi).fetchStatus()
    }
}
