package unnamed

import android.content.Intent

class LaunchScreenHandler(
    val nextScreenFlow: NextScreenFlow,
    val unlockAppUseCase: SecurityControllerHolder,
    val saveCurrentCredentialsForSelectedServerUseCase: ServerCredentialsSaver,
    val initialScreenNavigationUseCase: InitialNavigationUseCase,
) : Action2 {

    /**
     * The app is unlocked first. Credentials are saved only when fromDialog is true, so null
     * counts as false. The navigation result is sent last.
     */
    override suspend fun handle(
        currentServer: CurrentServerSetter,
        fromDialog: Boolean?,
        intent: Intent?
    ) {
        unlockAppUseCase.securityController.setLocked(false)

        if (fromDialog == true) {
            saveCurrentCredentialsForSelectedServerUseCase.saveCredentials()
        }

        ChannelSender.send(
            nextScreenFlow,
            initialScreenNavigationUseCase.execute()
        )
    }
}
