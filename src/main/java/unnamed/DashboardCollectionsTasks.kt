package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** How a load of the dashboard collections from the server ended. */
sealed class DashboardLoadResult {
    /** The collections were stored; [changed] when they differ from the ones stored before. */
    class Loaded(@JvmField val changed: Boolean) : DashboardLoadResult()

    /** The load failed: the server's message and the error code (3000 when there is none). */
    class Failed(@JvmField val message: String?, @JvmField val code: Int, @JvmField val emptyDatasets: Boolean) :
        DashboardLoadResult()
}

/**
 * Loads the dashboard collections of the current space from the server (they are stored on the
 * way) and reports the result on the view model's events and load results.
 */
class LoadCollectionsTask(
    private val viewModel: DashboardCollectionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            val (loaded, changed) = (viewModel.loadCollectionsProvider.get() as DashboardCollectionsLoader).loadCollections()
            if (loaded.success) {
                DashboardLoadResult.Loaded(changed)
            } else {
                DashboardLoadResult.Failed(loaded.error, 3000, loaded.result.isNullOrEmpty())
            }
        } catch (e: Exception) {
            DashboardLoadResult.Failed(e.message, 3000, true)
        }
        viewModel.loadResults.value = result
        viewModel.events.send(result)
    }
}

/** The collections of the current space as stored, the ones the user may not see left out. */
suspend fun DashboardCollectionsViewModel.getCachedDashboards(): List<DashboardCollection> =
    (cachedCollectionsProvider.get() as DashboardCollectionLoader).getVisibleDashboards()

/** Hands [value] to [channel] without waiting (the channels here are unlimited). */
fun sendEvent(channel: kotlinx.coroutines.channels.Channel<Any?>, value: Any?) {
    channel.trySend(value)
}
