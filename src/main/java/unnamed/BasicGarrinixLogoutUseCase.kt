package unnamed

/**
 * Signs out of a user name and password session; the login view model holds it (nothing of it is
 * called yet).
 */
class BasicGarrinixLogoutUseCase
