package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a coroutine body. Nothing is loaded until a scope runs it.
 */
fun syncProfile(userPrefs: AppFacade): suspend CoroutineScope.() -> Any? = {
    val service = userPrefs.payload.get() as ApiService
    service.load()
}
