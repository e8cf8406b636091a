/*
 * Wraps the event, result, settings and charge threshold in a ScheduledUploadBody and runs it
 * through CoroutineUtils.runSuspending.
 */
package unnamed

suspend fun scheduledUploadLambda(
    event: Any?,
    result: Any?,
    settings: UploadSettings,
    sdkSettings: SdkSettings,
    chargeThreshold: Float,
) {
    CoroutineUtils.runSuspending(ScheduledUploadBody(event, result, settings, sdkSettings, chargeThreshold, null))
}
