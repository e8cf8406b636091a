/*
 * Casts the owner's payload to DashboardApi and returns what fetchOrigin gives.
 */
package unnamed

class ClearSessionJob(private val owner: SwitchableDelegate) {
    suspend fun run() = (owner.payload as DashboardApi).fetchOrigin()
}
