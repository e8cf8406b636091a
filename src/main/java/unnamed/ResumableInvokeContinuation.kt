/*
 * Casts the source payload to DashboardApi and returns its fetched host.
 */
package unnamed

suspend fun resumableInvokeContinuation(source: SwitchableDelegate): Any? {
    val api: DashboardApi = source.payload as DashboardApi
    return api.fetchHost()
}
