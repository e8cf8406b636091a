package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A login step waiting on the user, named by [key]; [message] and [error] say what the screen
 * shows for it. Cancelling its dialog keeps only the key (CancelDispatchListener kind 1).
 */
data class LoginEvent(@JvmField val key: String, val message: String? = null, val error: Throwable? = null)

/**
 * Holds the login event the screen is showing ([loginEvent]; null when none).
 */
class SecurityHost {
    @JvmField
    val loginEvent = MutableLiveData<LoginEvent?>()
}

/**
 * The security screen's view model, over the [host] that keeps its login event.
 */
class SecurityViewModel(@JvmField val host: SecurityHost) : ViewModel()
