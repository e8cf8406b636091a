package unnamed

/**
 * Builds the dashboard repositories of the dashboard host screen from the dashboards kept on the
 * device.
 */
class DashboardRepositoryFactory(val localSource: DashboardLocalSource)
