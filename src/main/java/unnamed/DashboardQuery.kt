package unnamed

import kotlinx.coroutines.runBlocking

/**
 * One of the home screen's dashboard tabs over the collections: kind 0 the favourites, 1 the most
 * viewed, 2 the recently viewed dashboards of the current space (most first, by their view statistics),
 * each kept in its collection; collections left empty are dropped.
 */
class DashboardQuery(private val container: AppContainer, private val kind: Int) {

    fun select(collections: List<DashboardCollection>?): ArrayList<DashboardCollection> {
        val prefs = container.userPrefsProvider.get() as UserPrefsRepository
        val spaceId = prefs.getCurrentSpace()?.spaceId ?: return ArrayList()
        val result = ArrayList<DashboardCollection>()
        when (kind) {
            0 -> {
                val favorites = prefs.getFavoriteDashboards(spaceId)
                for (collection in collections.orEmpty()) {
                    val kept = collection.dashboards.filter { favorites.contains(it.id) }
                    if (kept.isNotEmpty()) {
                        result.add(DashboardCollection(collection.id, collection.uuid, collection.name, collection.description, kept, collection.flag))
                    }
                }
            }
            else -> {
                // each dashboard's view statistics, as the dashboard host records a view
                val repository = container.dashboardRepositoryProvider.get() as GarrinixDashboardRepository
                val rows = runBlocking { collections.orEmpty().flatMap { it.dashboards }.associate { it.id to repository.queryDashboard(spaceId, it.id) } }
                for (collection in collections.orEmpty()) {
                    val kept = collection.dashboards.filter { (rows[it.id]?.dashboardViewCount ?: 0L) > 0L }
                        .sortedByDescending { if (kind == 1) rows[it.id]!!.dashboardViewCount else rows[it.id]!!.dashboardLastViewedTime }
                    if (kept.isNotEmpty()) {
                        result.add(DashboardCollection(collection.id, collection.uuid, collection.name, collection.description, kept, collection.flag))
                    }
                }
                // the collections in the order of their first (latest or most viewed) dashboard
                result.sortByDescending { if (kind == 1) rows[it.dashboards[0].id]!!.dashboardViewCount else rows[it.dashboards[0].id]!!.dashboardLastViewedTime }
            }
        }
        return result
    }
}
