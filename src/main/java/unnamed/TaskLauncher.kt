/*
 * Collects the flow into a CoroutineStateMachine built from the owner and 29.
 */
package unnamed

class TaskLauncher(private val flow: CoroutineScopeHolder, private val owner: DashboardCollectionsViewModel2) {
    suspend operator fun invoke() {
        flow.collect(CoroutineStateMachine(owner, 29))
    }
}
