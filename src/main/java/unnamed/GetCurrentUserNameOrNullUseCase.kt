package unnamed

/**
 * The name of the signed-in user, or null; the login view model holds it (nothing of it is called
 * yet).
 */
class GetCurrentUserNameOrNullUseCase
