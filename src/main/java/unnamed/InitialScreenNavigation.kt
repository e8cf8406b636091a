/*
 * Picks the start-up destination by running checks in a fixed order and returning the target of
 * the first one that matches. The order is: lock state, then whether Get Started or What's New is
 * due, then the current login, then an auto-login user id. Earlier checks win, so a locked app
 * shows the PIN screen even when a user is already logged in.
 */
package unnamed

import javax.inject.Provider

class InitialScreenNavigation(
    private val userSession: AuthManager,
    private val securityController: ServerChecker,
    private val pinScreenConfigUseCase: Provider<*>,
    private val shouldShowGetStartedOrWhatsNewUseCase: WhatsNewVisibilityChecker,
    private val getAutoLoginUserIdUseCase: ConsentChecker,
    private val logger: LogcatLogger,
) {

    suspend fun execute(): ToggleState? {
        logger.logDebug("InitialScreenNavigationUseCase - singleUserModeNavigation()")

        // The lock and What's New branches return early, so only the two login-based outcomes
        // reach the warning log at the end.
        if (securityController.isLocked) {
            logger.logDebug("App is locked.")
            // The provider is only asked for its value when the app is locked; the cast throws if
            // it supplies anything other than SettingsBuilder3.
            val configUseCase = pinScreenConfigUseCase.get() as SettingsBuilder3
            val pinConfig = configUseCase.buildSettings()
            return ShowPinScreen(pinConfig)
        }

        if (shouldShowGetStartedOrWhatsNewUseCase.shouldShowWhatsNew()) {
            logger.logDebug("Get Started / What's New should be shown.")
            return NavigateToGetStarted.INSTANCE
        }

        val result: ToggleState
        // Both conditions must hold: an authenticated session whose state is not LoggedInState
        // falls through to the auto-login lookup.
        if (userSession.isAuthenticated() && userSession.getAuthState() is LoggedInState) {
            logger.logDebug("User is already logged in.")
            result = NavigateToMainScreen.INSTANCE
        } else {
            val autoLoginUserId = getAutoLoginUserIdUseCase.getAutoLoginUserId()

            // Any non-null id leads to the last-user login target; only a null id leads to server
            // settings.
            result = if (autoLoginUserId != null) {
                logger.logDebug("Autologin user id is %d", autoLoginUserId)
                LastUserLogInNavigation.INSTANCE
            } else {
                logger.logDebug("No autologin user ID is available.")
                NavigateToServerSettingsEvent.INSTANCE
            }
        }

        logger.logWarning("Single user mode navigation to $result")
        return result
    }
}
