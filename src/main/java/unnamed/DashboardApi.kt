package unnamed

class DashboardApi(val store: GlobalDao) {
    /**
     * A missing record reads as disabled, so this never returns null, unlike the other getters.
     */
    suspend fun fetchEnabled(): Boolean = store.load()?.enabled ?: false
    suspend fun storeText(s: String) = runRequest { req -> }
    // Wraps the block and runs it on the store's context.
    suspend fun runRequest(block: suspend (ServerDiscoveryResponse?) -> Unit) {
        // The block receives a nullable ServerDiscoveryResponse and must handle null.
        var wrapper = RequestWrapper(block, null)
        var task = MdmPolicyCoroutine(store, wrapper, null)
        mf2.c(store.context, task)
    }
    /**
     * Each getter runs its own store.load() and returns null when no record is stored, so two
     * getters called in turn may read different records.
     */
    suspend fun fetchLabel() = store.load()?.label
    suspend fun fetchTitle() = store.load()?.title
    suspend fun fetchSize() = store.load()?.size
    suspend fun fetchWeight() = store.load()?.weight
    suspend fun fetchOwner() = store.load()?.owner
    suspend fun fetchScore() = store.load()?.score
    suspend fun fetchRank() = store.load()?.rank
    suspend fun fetchStatus() = store.load()?.status
    suspend fun fetchCode() = store.load()?.code
    suspend fun fetchKind() = store.load()?.kind
    suspend fun fetchDepth() = store.load()?.depth
    suspend fun fetchRegion() = store.load()?.region
    suspend fun fetchLevel() = store.load()?.level
    suspend fun fetchTag() = store.load()?.tag
    suspend fun fetchNote() = store.load()?.note
    suspend fun fetchAlias() = store.load()?.alias
    suspend fun fetchOrigin() = store.load()?.origin
    suspend fun fetchTarget() = store.load()?.target
    suspend fun fetchSource() = store.load()?.source
    suspend fun fetchPriority() = store.load()?.priority
    suspend fun fetchHost() = store.load()?.host
    suspend fun fetchPort() = store.load()?.port
    suspend fun fetchPath() = store.load()?.path
    suspend fun fetchQuery() = store.load()?.query
    suspend fun fetchBody() = store.load()?.body
    suspend fun fetchHeader() = store.load()?.header
}
