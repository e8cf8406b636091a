package unnamed

/**
 * Requires delegate to be a DashboardApi, or the cast throws.
 */
suspend fun SwitchableDelegate.collectQuery(key:String) {
    (this.delegate as DashboardApi).runRequest(NotificationUpdateCoroutine(key,null))
}
