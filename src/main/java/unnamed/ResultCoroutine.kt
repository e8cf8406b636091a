package unnamed

import unnamed.DashboardApi as NoteQueries
import unnamed.SwitchableDelegate as WwsFragment

suspend fun WwsFragment.fetchRecordNote(): Any? {
    // Throws if payload is null or is not a NoteQueries.
    val queries = payload as NoteQueries

    return queries.fetchNote()
}
