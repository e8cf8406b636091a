/*
 * Waits, while any change of the owner's current event is pending, for the Final phase, and runs a
 * block in an event-handling scope with the caller's coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun PhaseAwaitScope.awaitFinalState(){
    var done = owner.currentEvent.changes.any { it.pending }
    while (done) {
        done = awaitWithDispatcher(LoadPhase.Final).changes.any {
            it.pending
        }
    }
}

suspend fun runInScope(scope: EventHandlingScope, block: ScopeBlock){
    val context = coroutineContext
    scope.awaitScope(ScopeLoopBlock(context, block, null))
}
