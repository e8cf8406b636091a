/*
 * Returns true when the settings DAO reports the setting as disabled.
 */
package unnamed

suspend fun negatedSuspendCheck(producer: Producer): Boolean {
    val settings2: Boolean = producer.settingsDao.isEnabled()
    return !settings2
}
