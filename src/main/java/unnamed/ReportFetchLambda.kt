/*
 * Resolves the report repository through the source's provider and loads the given hub's report.
 */
package unnamed

suspend fun reportFetchLambda(
    source: ReportSource,
    hubId: String,
): Any? {
    return ((source.provider as ReportRepositoryProvider).get() as ReportRepository).load(hubId)
}
