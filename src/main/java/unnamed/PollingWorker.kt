package unnamed

class PollingWorker(private val worker: LoginViewModel2) {
    suspend fun run() {
        // Exceptions from the poller are not caught and reach the caller.
        worker.poller.poll(null)
    }
}
