package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the intent with null as the handler's second argument.
 */
suspend fun AccountViewModel.dispatchIntent(intent: Intent) {
    intentHandler.handle(intent, null)
}

/**
 * The coroutine body that launches [dispatchIntent] for [viewModel] (ActionClickListener3 kind 0
 * starts it in the view model's scope). [completion] is the launcher's and is not used.
 */
class IntentDispatchCoroutine(
    private val viewModel: AccountViewModel,
    private val intent: Intent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val block: suspend AccountViewModel.() -> Unit = { dispatchIntent(intent) }
        return block.startCoroutineUninterceptedOrReturn(viewModel, continuation)
    }
}
