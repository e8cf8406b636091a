package unnamed

class InitialScreenNavigation(
    private val userSession: AuthManager,
    private val securityController: SecuritySettings,
    private val pinScreenConfigUseCase: Provider2,
    private val shouldShowGetStartedOrWhatsNewUseCase: WhatsNewVisibilityChecker,
    private val getAutoLoginUserIdUseCase: ModifierLocalRefresher,
    private val logger: Logger3,
) {

    /**
     * The checks run in a fixed order. A locked app always goes to the PIN screen, even when a
     * user is logged in, and What's New comes before any session check.
     */
    suspend fun execute(): ScreenNavigationAction? {
        logger.logDebug("InitialScreenNavigationUseCase - singleUserModeNavigation()")

        if (securityController.isLocked) {
            logger.logDebug("App is locked.")
            val configUseCase = pinScreenConfigUseCase.get() as PinScreenConfigUseCase
            val pinConfig = configUseCase.load()
            return SettingsBuilderResultWrapper(pinConfig, null)
        }

        if (shouldShowGetStartedOrWhatsNewUseCase.shouldShowWhatsNew()) {
            logger.logDebug("Get Started / What's New should be shown.")
            return NavigateToGetStarted.INSTANCE
        }

        val result: ScreenNavigationAction
        // A session alone is not enough: its current state must also be LoggedInState.
        if (userSession.hasSession && userSession.currentState() is LoggedInState) {
            logger.logDebug("User is already logged in.")
            result = NavigateToHome.INSTANCE
        } else {
            val autoLoginUserId = getAutoLoginUserIdUseCase.getAutoLoginUserId()

            result = if (autoLoginUserId != null) {
                logger.logDebug("Autologin user id is %d", autoLoginUserId)
                NavigateToAutoLogin.INSTANCE
            } else {
                logger.logDebug("No autologin user ID is available.")
                NavigateToServerSettingsEvent.INSTANCE
            }
        }

        // Every path that reaches this point logs its result at warning level.
        logger.logWarning("Single user mode navigation to $result")
        return result
    }
}
