package unnamed

import unnamed.GarrinixDashboardRepository as DashboardsRepository

class DashboardCollectionsLoader(
    private val dashboardsRepository: DashboardsRepository,
    private val dashboardMapper: DashboardMapper,
    private val filterUseCase: FilterUseCase,
    private val userPrefsRepository: UserPrefsRepository,
) {
    suspend fun loadCollections(): Pair<CollectionsResult<List<DashboardCollection>>, Boolean> { // (result, isChanged)
        val spaceInfo: SpaceInfo? = userPrefsRepository.getSpaceInfo()
        // Missing space info or id throws rather than returning a failed result.
        val spaceId: String = spaceInfo?.spaceId
            ?: throw IllegalStateException("Trying to load dashboard collections while current space ID is null!")

        // Read before syncing so the comparison uses the state from before this sync.
        val currentData: List<DashboardCollection> = dashboardsRepository.loadDashboards(spaceId)
        val curResult: CollectionsResult<List<DashboardCollection>> =
            dashboardsRepository.syncDashboards(spaceId)

        val dashboardCollections = curResult.result
        // A failed or empty sync is reported as unchanged and returned unfiltered.
        if (!curResult.success || dashboardCollections.isNullOrEmpty()) {
            return curResult to false
        }

        val curCollections = filterUseCase.filterDashboards(dashboardCollections)
        // The comparison uses the filtered list, which is also what is returned.
        val modified = this.hasChanged(currentData, curCollections)

        return CollectionsResult(curCollections, curResult.success, curResult.error) to modified
    }

    /**
     * Compares the cached collections against the freshly loaded ones by collection uuid,
     * dashboard names and filter values. Blank identifiers on the cached side are not compared,
     * while differing list sizes always count as a change.
     */
    private fun hasChanged(
        oldCollections: List<DashboardCollection>,
        curCollections: List<DashboardCollection>
    ): Boolean {
        // An empty fresh list never counts as a change, and only cached positions are walked, so
        // extra fresh collections beyond the cached count are counted as a change after the walk.
        oldCollections.forEachIndexed { index, curChildList ->
            if (curCollections.isNotEmpty()) {
                // a cached collection without a counterpart in the new data counts as a change
                if (index >= curCollections.size) {
                    return true
                }
                val oldChildList = curCollections[index]
                // A blank cached uuid skips the uuid check.
                if (!curChildList.uuid.isNullOrBlank()) {
                    if (curChildList.uuid != oldChildList.uuid) {
                        return true
                    }
                }

                // Counts must match before indexing the fresh dashboards, which keeps the lookup
                // in range.
                if (curChildList.dashboards.size != oldChildList.dashboards.size) {
                    return true
                }
                curChildList.dashboards.forEachIndexed { index, oldChild ->
                    val newChild = oldChildList.dashboards[index]
                    if (!oldChild.name.isNullOrBlank()) {
                        if (oldChild.name != newChild.name) {
                            return true
                        }
                    }

                    // Same guard for filters before indexing them.
                    if (oldChild.filters.size != newChild.filters.size) {
                        return true
                    }
                    oldChild.filters.forEachIndexed { index, oldInChild ->
                        val newInChild = newChild.filters[index]
                        if (!oldInChild.value.isBlankString()) {
                            if (oldInChild.value != newInChild.value) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return curCollections.size > oldCollections.size
    }
}
