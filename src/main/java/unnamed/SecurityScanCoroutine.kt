package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun AvailabilityBroadcaster.runSecurityScan(): LoginEvent {
    logger.logDebug("Performing security scan.")
    // The root check runs on dispatcher, and its result goes into every returned event.
    val jailbreakRooted: Boolean = withContext(dispatcher) { securityScanner.isJailbrokenOrRooted(application) }

    val globalAvailability = checkAvailability()
    // When unavailable, the provider update and the scan are both skipped.
    if (!globalAvailability.available) {
        logger.logDebug("Security scan API is not available.")
        return LoginEvent(
            globalAvailabilityChecker = globalAvailability,
            jailbrokenOrRooted = jailbreakRooted
        )
    } else {
        logger.logDebug("Security scan API is available.")
    }

    val update = try {
        SecurityProviderUpdater.update(application)
        ProviderUpdateResult(true, SecurityScanAvailability(code = 0, available = true, repairable = true))
    } catch (playServicesUnavailableException: PlayServicesUnavailableException) {
        ProviderUpdateResult(
            false,
            SecurityScanAvailability(
                code = playServicesUnavailableException.errorCode,
                available = false,
                repairable = true
            )
        )
    } catch (errorCodeException: ErrorCodeException) {
        ProviderUpdateResult(
            false,
            SecurityScanAvailability(
                code = errorCodeException.errorCode,
                available = false,
                repairable = false
            )
        )
    }

    val updateAvailability = update.availability
    // A failed update reports its own availability instead of the global one.
    if (!updateAvailability.available) {
        logger.logDebug("Updating security provider not successful.")
        return LoginEvent(
            globalAvailabilityChecker = updateAvailability,
            jailbrokenOrRooted = jailbreakRooted
        )
    } else {
        logger.logDebug("Updating security provider successful.")
    }

    // Runs the scan call and suspends until its completion listener resumes with the result
    val securityCheckFailed = suspendCancellableCoroutine<Boolean> { continuation ->
        val scanClient = client
        val builder = ApiCallBuilder()
        builder.autoResolve = true
        builder.methodKey = 4201
        builder.request = SecurityScanRequest(scanClient)
        val task = scanClient.call(0, builder.build())
        val listener = ScanResultListener(continuation, 0)
        // The listener is queued before flush, so it is in place when the task runs.
        task.listenerQueue.add(CompletionListenerEntry(ListenerExecutors.default, listener))
        task.flush()
    }

    // update.succeeded is always true here, because any failed update returned earlier.
    return LoginEvent(
        globalAvailabilityChecker = globalAvailability,
        securityCheckFailed = securityCheckFailed,
        securityProviderUpdateAvailabilityChecker = update.succeeded,
        jailbrokenOrRooted = jailbreakRooted
    )
}
