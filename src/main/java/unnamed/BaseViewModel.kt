package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * The app's view models: an androidx ViewModel whose work runs in its scope.
 */
abstract class BaseViewModel : ViewModel() {
    val scope: CoroutineScope
        get() = viewModelScope
}
