package unnamed

/**
 * Switches to another stored user by name and waits until the user's component is rebuilt; the
 * login view model holds it (nothing of it is called yet).
 */
class SwitchUserByNameUseCase
