package unnamed

/**
 * Signs in again with user name and password; the login view model holds it (nothing of it is
 * called yet).
 */
class DoBasicAuthReLoginUseCase
