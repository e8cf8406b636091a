package unnamed

import javax.inject.Provider

/**
 * Turns crash reporting on or off with the user's consent: the current user's settings and the
 * session of the user they belong to.
 */
class ConsentToggle {
    @JvmField
    var currentUserSettingsRepository: Provider<*>? = null

    @JvmField
    var userSession: AuthManager? = null

    companion object
}
