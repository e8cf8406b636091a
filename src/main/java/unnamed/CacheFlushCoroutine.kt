/*
 * Runs basicLogout first, then sends CacheFlushSignal through events.
 */
package unnamed

suspend fun LoginViewModel.cacheFlush() {
    this.basicLogout.invoke()
    events.sendEvent(CacheFlushSignal)
}
