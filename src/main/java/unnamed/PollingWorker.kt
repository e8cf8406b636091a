/*
 * Runs one poll on the view model's poller with a null argument.
 */
package unnamed

class PollingWorker(private val worker: LoginScreenViewModel) {
    suspend fun run() {
        worker.poller.poll(null)
    }
}
