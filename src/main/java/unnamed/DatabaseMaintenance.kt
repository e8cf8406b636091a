package unnamed

/**
 * A store of app data (a DAO or a preferences file) that can be emptied: vacuum deletes what the
 * store holds and compacts it where the storage allows.
 */
interface DatabaseMaintenance {
    suspend fun vacuum()
}
