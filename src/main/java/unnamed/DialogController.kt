package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Logs the user out and sends the app to its initial screen: the next-screen flow, the logout and
 * the initial navigation.
 */
class DialogController(
    val nextScreenFlow: MutableStateFlow<*>,
    val authController: AuthController,
    val initialNavigationUseCase: Any?,
)
