/*
 * Syncs this data source through DataSourceSync.sync, passing a null second argument.
 */
package unnamed

internal suspend fun SyncableDataSource.delegatedCallCoroutine() {
    DataSourceSync.sync(this, null)
}
