package unnamed

class SyncPollingContinuation(private val owner: SyncPoller) {
	suspend fun run() {
		// When a PIN already exists, neither the cache task nor the refresh runs.
		if ((owner.pinHolder.repository as PinRepository).hasPin()) {
			return
		}
		val repository = owner.sessionStore
		val coroutine = repository.source.cache
		val request = CacheTask(coroutine, null, null)
		// CacheTask is itself the suspend block that runs on the cache's dispatcher
		kotlinx.coroutines.withContext(coroutine.dispatcher, request as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
		// Runs only after the cache task has finished on its dispatcher.
		owner.refreshAction.run()
	}
}
