package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The home screen's state: whether the drawer's logo stays hidden (while a search runs), whether
 * the user's session is still active, and the errors to tell the user.
 */
class MainScreenViewModel : BaseViewModel() {

    /** Whether the user's session is active; it ends when the user leaves or is signed out. */
    class SessionState {
        @Volatile
        private var active = true

        fun isActive(): Boolean = active

        fun end() {
            active = false
        }
    }

    @JvmField
    var logoHidden = false

    @JvmField
    val sessionState = SessionState()

    private val errorMessages = MutableSharedFlow<String>(extraBufferCapacity = 4)

    /** The error messages the home screen shows. */
    val errors: SharedFlow<String> = errorMessages.asSharedFlow()

    /** Tells the home screen to show [message]. */
    suspend fun showError(message: String) {
        errorMessages.emit(message)
    }
}
