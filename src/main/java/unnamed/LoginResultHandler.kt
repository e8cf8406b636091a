/*
 * Sends one event to the view model's logoutRequests, built from the selected server's stored
 * credentials. The event is chosen by the server type and by whether a PIN is set. The stored user
 * name goes into every event, and nothing is sent when no credentials are stored.
 */
package unnamed

internal class LoginResultHandler(private val viewModel: LoginViewModel) {

    suspend fun handle() {
        // When this check fails, the whole method does nothing and no event reaches
        // logoutRequests.
        if (viewModel.hasSelectedServerCredentials.hasStoredCredentials()) {
            // This can still be null. Each branch below uses ?.let, so a null result sends no
            // event.
            val storedCredentials = viewModel.storedCredentialsForSelectedServer.findCredentials()
            // A set PIN chooses the WithRemember variant in the first two branches and enables the
            // PIN login below.
            val isRememberMe = viewModel.preferences.service.hasPin()
            when (viewModel.lastLoginType.repository.getSelectedServerType()) {
                ServerType.IpAuthWithSso -> storedCredentials?.let { selectedServerSession ->
                    val userName = selectedServerSession.userName
                    if (isRememberMe.not()) {
                        viewModel.logoutRequests.offerEvent(ServerErrorEvent(userName = userName))
                    } else {
                        viewModel.logoutRequests.offerEvent(ServerErrorWithRememberEvent(userName = userName))
                    }
                }
                ServerType.Network -> storedCredentials?.let { selectedServerSession ->
                    val userName = selectedServerSession.userName
                    if (!isRememberMe) {
                        viewModel.logoutRequests.offerEvent(NetworkErrorEvent(userName = userName))
                    } else {
                        viewModel.logoutRequests.offerEvent(NetworkErrorWithRememberEvent(userName = userName))
                    }
                }
                ServerType.Normal -> storedCredentials?.let { selectedServerSession ->
                    val userName = selectedServerSession.userName

                    if (isRememberMe) {
                        // A null password falls through to LoginErrorEvent. Without the return,
                        // the error event would be sent after the PIN login event as well.
                        selectedServerSession.password?.let {
                            viewModel.logoutRequests.offerEvent(
                                LoginWithPinEvent(
                                    userName = userName,
                                    password = String(it)
                                )
                            )
                            return
                        }
                    }

                    viewModel.logoutRequests.offerEvent(LoginErrorEvent(userName = userName))
                }
                ServerType.Unknown -> {
                    // do nothing
                }
            }
        }
    }

}
