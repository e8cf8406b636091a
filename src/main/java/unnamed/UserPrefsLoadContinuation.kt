/*
 * Fetches user prefs from the ApiService held in payload.
 */
package unnamed

suspend fun AppFacade.loadUserPrefs(): UserPrefs? {
    return ((payload as Q90<*>)
        .get() as ApiService)
        .fetchUserPrefs()
}
