package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The change-password screen's state: the answer of the last change, until the screen shows it
 * (SUCCESS, or the server's message why the change was refused).
 */
class ChangePasswordState : ViewModel() {
    val result = MutableStateFlow<String?>(null)

    companion object {
        /** GarrinixAuthenticator.changePassword's answer when the server accepted the change. */
        const val SUCCESS = "soap_response_success"
    }
}
