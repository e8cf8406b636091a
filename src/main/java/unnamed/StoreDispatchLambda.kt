package unnamed

/**
 * Collects the source into the store.
 */
private object StoreDispatchLambda {

    suspend fun StateSource.collectInto(store: SettingsStore) {
        // Every value the source emits is handed to a collector bound to the store.
        collect(StoreCollector(store, 1))
    }
}
