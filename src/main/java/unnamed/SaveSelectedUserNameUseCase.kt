package unnamed

/**
 * Keeps the user name picked on the login screen; the login view model holds it (nothing of it is
 * called yet).
 */
class SaveSelectedUserNameUseCase
