package unnamed

import unnamed.DashboardApi as LabelProvider

internal suspend fun SwitchableDelegate.providerInvokeCoroutine(): Any? {
    // The cast fails when payload is null or not a LabelProvider.
    val provider = payload as LabelProvider
    return provider.fetchLabel()
}
