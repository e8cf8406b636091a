/*
 * Suspends to fetch config from the object that payload.get() returns.
 */
package unnamed

suspend fun AppFacade.configFetch() = payload.get().fetchConfig()
