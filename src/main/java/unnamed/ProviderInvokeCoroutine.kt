package unnamed

internal suspend fun SwitchableDelegate.providerInvokeCoroutine(): Any? {
    // The cast fails when payload is null or not a DashboardApi.
    val provider = payload as DashboardApi
    return provider.fetchLabel()
}
