package unnamed

/**
 * The app-wide analytics data (session cookies and tokens) kept in garrinix_global_data.
 */
class RecordQueries(val garrinixGlobalDao: GarrinixGlobalDao)
