package unnamed

/**
 * The MDM repository: the MDM settings the app applies ([UserPreferences]).
 */
class ClientHolder(val preferences: UserPreferences)
