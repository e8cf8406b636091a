/*
 * Suspends to return the visible dashboards from the cached collections use case.
 */
package unnamed

suspend fun DashboardCollectionsViewModel2.dataLoad() =
    cachedDashboardCollectionsUseCase.getVisibleDashboards()
