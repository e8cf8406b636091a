package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Observes the lifecycle of a screen that binds the MDM view model: when the screen comes back to
 * the foreground the restrictions are read again (the MDM may have changed them while the app was
 * away).
 */
class MdmBackListener(private val viewModel: MdmRestrictionsViewModel2) : DefaultLifecycleObserver {
    private var started = false

    override fun onStart(owner: LifecycleOwner) {
        // The first start is covered by the processing that binding the screen runs.
        if (started) {
            viewModel.viewModelScope.launch { viewModel.handleRestrictionsChanged() }
        }
        started = true
    }
}
