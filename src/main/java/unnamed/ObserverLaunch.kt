/*
 * Collects the flow into a CoroutineStateMachine built from the owner and 8.
 */
package unnamed

class ObserverLaunch(private val flow: CoroutineScopeHolder, private val owner : LoginViewModel) {
    suspend operator fun invoke() {
        flow.collect(CoroutineStateMachine(owner, 8))
    }
}
