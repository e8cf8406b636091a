/*
 * Fetches a tenant's server through the ApiService taken from the owner's payload.
 */
package unnamed

suspend fun fetchServer(owner: AppFacade, tenantId: String, serverId: String): Any? {
    return (owner.payload as Q90<ApiService>).get().fetchServer(tenantId, serverId)
}
