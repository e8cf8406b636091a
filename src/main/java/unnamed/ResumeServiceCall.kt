/*
 * Returns the result of fetchCode on the host's payload, read as RecordQueries.
 */
package unnamed

suspend fun resumeServiceCall(host: SwitchableDelegate): Any? {
    // The cast throws ClassCastException if the payload is another type.
    val queries = host.payload as RecordQueries
    return queries.fetchCode()
}
