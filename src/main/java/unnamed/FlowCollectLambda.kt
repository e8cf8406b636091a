/*
 * Runs a CollectAction for flowOwner on the input through ScopeHelper.runInScope.
 */
package unnamed

class FlowCollectLambda(
    private val flowOwner: RecoverableEvent
) {

    suspend fun invoke(input: Input) {
        ScopeHelper.runInScope(input, CollectAction(flowOwner, null))
    }
}
