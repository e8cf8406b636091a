/*
 * Suspends on the owner's loader and returns what load() yields.
 */
package unnamed

suspend fun ViewModelOwner.resume() = loader.load()
