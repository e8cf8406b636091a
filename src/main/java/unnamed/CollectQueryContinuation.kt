package unnamed

/**
 * Requires payload to be a DashboardApi, or the cast throws.
 */
suspend fun SwitchableDelegate.collectQuery(key:String) {
    (this.payload as DashboardApi).runRequest(NotificationUpdateCoroutine(key,null) as suspend (ResultRow) -> ResultRow)
}
