package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The suspending bodies of DispatchLambda's coroutine kinds, run on the target's dispatcher;
 * [kind] selects the body. Kind 1: the credentials DAO clears its table.
 */
class SuspendDispatchLambda(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> (target as CoroutineHost).vacuum()
            else -> throw IllegalArgumentException("No suspending body of kind $kind")
        }
        return Unit
    }
}

/**
 * The dispatcher the credentials DAO's work runs on, as GarrinixDataDao's.
 */
val CoroutineHost.dispatcher: CoroutineDispatcher
    get() = Dispatchers.IO
