/*
 * Invoking it passes the stored section flows and collector to ResultCollectors.collectAll.
 */
package unnamed

class SectionResultCollector(private val sectionFlows: List<*>) {

    suspend operator fun invoke(collector: ResultCollector) {
        ResultCollectors.collectAll(sectionFlows, collector)
    }
}
