package unnamed

import kotlin.coroutines.Continuation as Continuation2
import kotlin.jvm.functions.Function1 as UnaryFunction
import kotlinx.coroutines.CoroutineScope

class RunWithDataCoroutine(
    private val data: Input,
    private val scope: CoroutineScope,
    private val action: UnaryFunction,
    private val block: Continuation2,
    private val context: hh1
) {
    suspend fun run() {
        // Runs the refresh job for this data, passing null as the job's last argument.
        runInScope(data, DashboardRefreshJob(scope, action, block, context, null))
    }
}
