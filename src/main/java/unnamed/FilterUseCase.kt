package unnamed

import javax.inject.Provider

/**
 * Leaves out the dashboards the server marks invisible, unless the user may edit dashboards in
 * the current space (then they see every dashboard). Collections left without dashboards stay.
 */
class FilterUseCase(private val userPrefsProvider: Provider<*>) {

    suspend fun filterDashboards(collections: List<DashboardCollection>): List<DashboardCollection> {
        val userPrefs = userPrefsProvider.get() as UserPrefsRepository
        if (userPrefs.hasDashboardEditAccess()) {
            return collections
        }
        return collections.map { collection ->
            collection.copy(dashboards = collection.dashboards.filter { !it.isInvisible })
        }
    }

    suspend operator fun invoke(collections: List<DashboardCollection>): List<DashboardCollection> =
        filterDashboards(collections)
}
