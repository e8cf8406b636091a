package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Carries the OAuth sign-in's browser step from the login controller to the screen that runs it:
 * the controller sets [launchRequest], the screen collects [loginFlow], starts the intent for a
 * result and hands the result back to the controller.
 */
class LoginFlowRepository {
    val launchRequest = MutableStateFlow<IntentLaunchRequest?>(null)

    val loginFlow: StateFlow<IntentLaunchRequest?> = launchRequest.asStateFlow()
}
