/*
 * Forwards a suspending collector to the injected DashboardPersister by invoking it directly.
 */
package unnamed

class DashboardCollectionSaver(
    private val persister: DashboardPersister
) {
    suspend fun save(collector: suspend (Any?) -> Unit) {
        persister(collector)
    }
}
