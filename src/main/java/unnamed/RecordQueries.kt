package unnamed

/**
 * The app-wide analytics data (session cookies and tokens) kept in garrinix_global_data: the files
 * that read it as RecordQueries mean the global data repository, DashboardApi.
 */
typealias RecordQueries = DashboardApi
