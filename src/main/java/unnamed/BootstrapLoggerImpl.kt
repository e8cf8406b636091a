package unnamed

import javax.inject.Provider

/**
 * Logs the start of a session with the current user and space.
 */
class BootstrapLoggerImpl(val authManagerHolder: Any?, val userPrefsRepositoryProvider: Provider<*>)
