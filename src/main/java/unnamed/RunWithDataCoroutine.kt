/*
 * Runs data through runInScope with a DashboardRefreshJob built from the stored scope, action,
 * continuation and context, passing null as the job's last argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

class RunWithDataCoroutine(
    private val data: Input,
    private val scope: CoroutineScope,
    private val action: Function1<*, *>,
    private val block: Continuation<*>,
    private val context: hh1
) {
    suspend fun run() {
        runInScope(data, DashboardRefreshJob(scope, action, block, context, null))
    }
}
