package unnamed

import unnamed.SwitchableDelegate as WwsFragment

suspend fun WwsFragment.fetchRecordNote(): Any? {
    // Throws if payload is null or is not a DashboardApi.
    val queries = payload as DashboardApi

    return queries.fetchNote()
}
