/*
 * Runs after the app is unlocked. It clears the lock flag, saves the current credentials when the
 * unlock came from a dialog, and then publishes the initial screen to nextScreenFlow for
 * observers.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

class LaunchScreenHandler(
    val nextScreenFlow: MutableStateFlow<StateResult>,
    val unlockAppUseCase: SecurityControllerHolder,
    val saveCurrentCredentialsForSelectedServerUseCase: ServerCredentialsSaver,
    val initialScreenNavigationUseCase: InitialNavigationUseCase,
) : AfterUnlockAction {

    override suspend fun handle(
        currentServer: CurrentServerSetter,
        fromDialog: Boolean?,
        intent: Intent?
    ) {
        unlockAppUseCase.securityController.setLocked(false)

        // A null or false fromDialog skips saving.
        if (fromDialog == true) {
            saveCurrentCredentialsForSelectedServerUseCase.saveCredentials()
        }

        // Saving finishes before the next screen is published, so observers only navigate once the
        // credentials are stored.
        nextScreenFlow.value = StateResult(initialScreenNavigationUseCase.execute())
    }
}
