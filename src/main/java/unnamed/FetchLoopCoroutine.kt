/*
 * Waits for the pointer scope to become ready, refreshes the item it yields and launches jobs on
 * pressScope in lc as the wait progresses. A second wait for an up result then launches one of
 * three follow-up jobs: one for a null result, one for a non-null result (after refreshing it),
 * and one for a timeout. Only a non-null result has its size passed to onResult.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

internal suspend fun fetchLoop(lc: CoroutineScope, eager: Dispatchers2, onResult: Function1<PackedDimensions, *>,
                               pressScope: PressScope, pointerScope: DensityDelegatingScope) {
    val ref = ResultHolder()
    // Long.MAX_VALUE / 2: effectively no timeout
    var timeout: Long = Long.MAX_VALUE / 2
    var initial: Any? = DispatcherHolder.awaitReady(pointerScope)
    (initial as UserItem).refresh()
    CoroutineLauncher.launch(lc, null, null, PendingActionJob(pressScope))
    if (eager != DispatcherHolder.none) {
        // The collector gets the initial value only when it is a UserItem, otherwise null.
        CoroutineLauncher.launch(lc, null, null, RepositoryCollectCoroutine(eager, pressScope, (initial as? UserItem)))
    }
    try {
        ref.value = pointerScope.awaitWithTimeout(timeout, AwaitUpBlock())
        val up = ref.value
        if (up == null) {
            CoroutineLauncher.launch(lc, null, null, FirstEmissionCollector(pressScope))
        } else {
            (up as UserItem).refresh()
            CoroutineLauncher.launch(lc, null, null, PinWipeContinuation(pressScope))
        }
    } catch (e: WaitTimeoutException) {
        // After a timeout ref.value is still null, so onResult is not called.
        DispatcherHolder.awaitRelease(pointerScope)
        CoroutineLauncher.launch(lc, null, null, TimeoutCancelJob(pressScope))
    }
    initial = ref.value
    if (initial != null) {
        val packed = (initial as UserItem).size
        onResult.invoke(PackedDimensions(packed))
    }
}
