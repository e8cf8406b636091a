package unnamed

/**
 * Whether the screen is shown right after an OAuth sign-in; the login view model holds it (nothing
 * of it is called yet).
 */
class IsAfterOauthLoginUseCase
