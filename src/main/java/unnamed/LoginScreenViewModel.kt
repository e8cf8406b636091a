package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * What the user did on the login screen (CUILoginActivity's Compose screen), posted once each to
 * [LoginScreenViewModel.loginResult]: the login button, the settings button and the how-to-get-a-QR-code
 * link.
 */
sealed class LoginScreenAction

object LoginStateLoggedIn : LoginScreenAction()

object LoginStateError : LoginScreenAction()

object LoginStateSelectAccount : LoginScreenAction()

/**
 * The login screen's settings: whether the device's unlock prompt is offered (off until the app turns it on).
 */
class LoginScreenSettings {
    @JvmField
    val unlockEnabled = MutableStateFlow(false)
}

/**
 * The login screen's own model (CUILoginActivity.viewModel): the screen's clicks, the remember-login
 * checkbox and the error message the screen shows.
 */
class LoginScreenViewModel : ViewModel() {

    /** The latest click, handed out once (the activity acts on it). */
    @JvmField
    val loginResult = MutableLiveData<AsyncResult<LoginScreenAction>>()

    @JvmField
    val settings = LoginScreenSettings()

    private val settingsRequests = Channel<Unit>(Channel.UNLIMITED)

    /** One value each time the settings button is clicked. */
    val serverSettingsRequests: Flow<Unit> = settingsRequests.receiveAsFlow()

    /** Whether the remember-login checkbox is ticked. */
    @JvmField
    val rememberLoginState = MutableStateFlow(false)

    /** The error messages the screen shows, one snackbar each. */
    @JvmField
    val qrCodeHelpState = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun loginClicked() {
        loginResult.value = AsyncResult(LoginStateLoggedIn)
    }

    fun settingsClicked() {
        loginResult.value = AsyncResult(LoginStateError)
        settingsRequests.trySend(Unit)
    }

    fun howToGetQrCodeClicked() {
        loginResult.value = AsyncResult(LoginStateSelectAccount)
    }

    fun rememberLoginClicked(checked: Boolean) {
        rememberLoginState.value = checked
    }
}
