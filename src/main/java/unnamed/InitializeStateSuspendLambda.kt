package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the view model as running, stores the result of [loadData] and continues on the main
 * dispatcher.
 */
suspend fun SplashViewModel.initializeState(loadData: suspend (Application) -> Any?) {
    // RUNNING is set before loadData runs. If loadData throws, result is not set and the
    // main-dispatcher step is skipped.
    requestState.value = SplashState.RUNNING
    mutableResultData.value = loadData(getApplication())
    withContext(Dispatchers.Main) {
        requestState.value = SplashState.FINISHED
    }
}
