package unnamed

/**
 * Tells whether the current user chose to work offline, from the user's settings.
 */
class AccountUseCase(val repository: UserSettingsDao)
