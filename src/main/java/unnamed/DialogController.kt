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
) {
    /**
     * Logs out, then publishes the screen the initial navigation picks on the next-screen flow, as
     * the launch does.
     */
    suspend operator fun invoke() {
        authController.logout()
        @Suppress("UNCHECKED_CAST")
        (nextScreenFlow as MutableStateFlow<StateResult>).value =
            StateResult((initialNavigationUseCase as InitialNavigationUseCase).execute())
    }
}
