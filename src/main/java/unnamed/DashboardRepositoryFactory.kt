package unnamed

/**
 * Hands out the dashboard host's in-memory dashboard list.
 */
class DashboardRepositoryFactory(@JvmField val localSource: DashboardLocalSource)
