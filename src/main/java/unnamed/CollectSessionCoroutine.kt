package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body ScopedViewModel.launchCollectors starts for the user session: it follows the
 * session's auth state for as long as the scope lives and hands each state to
 * [VersionedStateHolder.onSessionChanged]. [completion] is the launcher's and is not used.
 */
class CollectSessionCoroutine(
    private val owner: ScopedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val block: suspend ScopedViewModel.() -> Unit = {
            userSession.authState.collect { authState -> onSessionChanged(authState) }
        }
        return block.startCoroutineUninterceptedOrReturn(owner, continuation)
    }
}
