package unnamed

suspend fun SwitchableDelegate.fetchRecordNote(): Any? {
    // Throws if payload is null or is not a DashboardApi.
    val queries = payload as DashboardApi

    return queries.fetchNote()
}
