/*
 * Passes the collector to AccessRepoInfo.pollMeasurementStatus and suspends until it returns.
 */
package unnamed

class PollOperation(
    private val accessRepoInfo: AccessRepoInfo,
) {
    suspend operator fun invoke(collector: qi1<MeasurementStatus>) {
        accessRepoInfo.pollMeasurementStatus(collector)
    }
}
