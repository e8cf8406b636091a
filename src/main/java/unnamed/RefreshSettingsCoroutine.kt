/*
 * Runs the repository's update on its data store with a transform that calls refresh.
 */
package unnamed

internal suspend fun BindingRecord.refreshSettings() {
    val repository = userPrefsRepository.get()
    repository.update(repository.dataStore) { prefs -> prefs.refresh() }
}
