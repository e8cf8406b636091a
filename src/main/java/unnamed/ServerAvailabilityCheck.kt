/*
 * Reports availability by asking the provided PIN repository whether a PIN exists.
 */
package unnamed

suspend fun ServerChecker.isServerAvailable(): Boolean = (pinRepositoryProvider
    .get() as PinRepository)
    .hasPin()
