package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Requests of the PIN screen for the activity it belongs to; the activity starts the PIN screen
 * for each of them while it is started.
 */
class PinViewModel : ViewModel() {
    private val actions = Channel<PinScreenRequest>(Channel.BUFFERED)

    val actionFlow: Flow<PinScreenRequest> = actions.receiveAsFlow()

    fun showPinScreen(config: SettingsBuilderResult) {
        viewModelScope.launch { actions.send(PinScreenRequest(config)) }
    }
}
