package unnamed

/**
 * Starts the dashboard host screen from the dashboards of the current space
 * (DashboardCollectionsFragment's dashboardHostActivityLauncher).
 */
class UserPreferencesManager(val dashboardRepositoryHolder: DashboardRepositoryHolder)
