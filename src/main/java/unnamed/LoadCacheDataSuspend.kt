/*
 * Collects the restrictions data store's flow into a RestrictionsCollector wrapped twice in
 * ForwardingCollector; returns only when the flow ends.
 */
package unnamed

class LoadCacheDataSuspend(private val host: MdmRestrictionsViewModel) {

    suspend fun invoke() {
        host.restrictionsRepository.dataSource.store.dataStore.data
            .collect(ForwardingCollector(ForwardingCollector(RestrictionsCollector(host, 0), 8), 2))
    }
}
