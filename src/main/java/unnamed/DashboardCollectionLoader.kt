/*
 * Loads the dashboards of the selected space from a repository fetched through the provider on
 * each call, then runs them through the filter use case.
 */
package unnamed

import javax.inject.Provider

class DashboardCollectionLoader(
    private val garrinixDashboardRepositoryProvider: Provider<GarrinixDashboardRepository>,
    private val userPrefsRepository: UserPrefsRepository,
    private val filterInvisibleDashboardsFromCollectionListIfNoEditAccessUseCase: FilterUseCase
) {
    suspend fun getVisibleDashboards(): List<DashboardCollection> {
        // A null at any step, such as no selected space or no space id, ends the chain, and
        // orEmpty turns that into an empty list.
        return userPrefsRepository.getSelectedSpace()
            ?.spaceId
            ?.let { spaceId ->
                garrinixDashboardRepositoryProvider.get().loadDashboards(spaceId)
            }
            ?.let { dashboards ->
                filterInvisibleDashboardsFromCollectionListIfNoEditAccessUseCase.invoke(dashboards)
            }
            .orEmpty()
    }
}
