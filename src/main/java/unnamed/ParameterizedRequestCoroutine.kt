/*
 * Passes the three strings and the enabled flag unchanged to settingsRepository.buildExportUrl and
 * returns its result.
 */
package unnamed

internal suspend fun NotificationSettingsViewModel2.parameterizedRequestCoroutine(
    firstValue: String?,
    secondValue: String?,
    thirdValue: String?,
    enabled: Boolean,
): String? {
    val provider = settingsRepository
    return provider.buildExportUrl(firstValue, secondValue, thirdValue, enabled)
}
