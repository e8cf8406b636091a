/*
 * Given an exception, switches to the held dispatcher and runs a ReportErrorTask built from the
 * store, the exception and the binder.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class ReportErrorAction(
    private val dispatcher: CoroutineContext, private val store: MdmContext,
    private val action: PropertyBinder
) : suspend (Exception) -> Unit {
    override suspend fun invoke(e: Exception) {
        withContext(dispatcher, ReportErrorTask(store, e, action))
    }
}
