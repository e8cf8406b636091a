package unnamed

/**
 * The providers of the app's workers, keyed by the worker's class name.
 */
object WorkerRegistry {
    private val providers = HashMap<String, Any?>()

    @JvmStatic
    fun register(workerClassName: String, provider: Any?) {
        synchronized(providers) {
            providers[workerClassName] = provider
        }
    }
}
