/*
 * Wraps item in a MultiStageContinuation and executes it on store's database.
 */
package unnamed

suspend fun RequestOwner.submitRequest(item: RequestPayload) {
    val owner = store
    val request = MultiStageContinuation(item, owner, null, 0)
    (owner.database as ServerRepositoryBase).execute(request)
}
