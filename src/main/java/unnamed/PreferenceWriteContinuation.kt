package unnamed

class PreferenceWriteContinuation(
    private val storage: StorageHolder,
    private val key: String,
    private val value: String,
    private val sync: Boolean
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the repository is backed by a
        // PreferenceDataSource.
        val dataSource = storage.repository.dataSource as PreferenceDataSource
        dataSource.store.write(key, value, WriteRequest(sync, null))
    }
}
