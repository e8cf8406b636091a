package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the view model as running, stores the result of [loadData] and continues on the main
 * dispatcher.
 */
suspend fun BaseViewModel.initializeState(loadData: suspend (Application) -> Any?) {
    // RUNNING is set before loadData runs. If loadData throws, result is not set and the
    // main-dispatcher step is skipped.
    loadingState.l(LoadingState.RUNNING)
    result.l(loadData(getApplication()))
    withContext(
        Dispatchers.Main,
        InitializeViewModelCoroutine(this, null)
    )
}
