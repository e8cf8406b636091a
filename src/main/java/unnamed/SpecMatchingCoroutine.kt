/*
 * Takes one work spec record and keeps only the trackers whose appliesTo accepts it. Each kept
 * tracker becomes a flow over the spec's constraints, and those flows are combined into one. The
 * combined flow passes through distinctValues and is collected into a KindedCollector that holds
 * the callback and the spec.
 */
package unnamed

internal class SpecMatchingCoroutine(
    private val switchId: ChartHighlighter,
    private val repository: WorkSpecRecord,
    private val callback: DataSink
) {

    suspend operator fun invoke() {
        val spec = repository
        val trackers = switchId.trackers as Iterable<*>
        val matching = trackers.filter { (it as SpecTracker).appliesTo(spec) }
        val flows = matching.map { (it as SpecTracker).track(spec.constraints) }

        @Suppress("UNCHECKED_CAST")
        val flowArray = (CollectionsSupport.toSnapshotList(flows) as Collection<FlowSource>).toTypedArray()
        val mergedFlow = FlowOperators.distinctValues(CombinedFlow(flowArray, 6))

        mergedFlow.collect(KindedCollector(15, callback, spec))
    }

}
