/*
 * Runs a device security scan in stages: a root check on the dispatcher, an API availability
 * check, a security provider install through ProviderInstaller, and a verify-apps query whose task
 * completion resumes the coroutine. A failed availability or provider stage returns early with
 * that stage's availability and the root flag, leaving the later fields unset.
 */
package unnamed

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun AvailabilityBroadcaster.runSecurityScan(): SecurityScanResult {
    logger.logDebug("Performing security scan.")
    // Root detection runs on the injected dispatcher before any availability check, so all three
    // returned results carry the rooted flag.
    val jailbreakRooted: Boolean = withContext(dispatcher) { SecurityScanner.isJailbrokenOrRooted(application) }

    val globalAvailability = checkAvailability()
    if (!globalAvailability.available) {
        logger.logDebug("Security scan API is not available.")
        return SecurityScanResult(
            availability = globalAvailability,
            rooted = jailbreakRooted
        )
    } else {
        logger.logDebug("Security scan API is available.")
    }

    val update = try {
        // On success the update is marked available with code 0; either Play services exception
        // instead yields an unavailable result carrying that exception's error code.
        ProviderInstaller.installIfNeeded(application)
        ProviderUpdateResult(true, SecurityScanAvailability(0, true, true))
    } catch (playServicesUnavailableException: GooglePlayServicesNotAvailableException) {
        ProviderUpdateResult(
            false,
            SecurityScanAvailability(
                playServicesUnavailableException.errorCode,
                false,
                true
            )
        )
    } catch (errorCodeException: GooglePlayServicesRepairableException) {
        ProviderUpdateResult(
            false,
            SecurityScanAvailability(
                errorCodeException.connectionStatusCode,
                false,
                false
            )
        )
    }

    val updateAvailability = update.availability
    if (!updateAvailability.available) {
        logger.logDebug("Updating security provider not successful.")
        return SecurityScanResult(
            availability = updateAvailability,
            rooted = jailbreakRooted
        )
    } else {
        logger.logDebug("Updating security provider successful.")
    }

    // Runs the scan call and suspends until its completion listener resumes with the result
    val securityCheckFailed = suspendCancellableCoroutine<Boolean?> { continuation ->
        val scanClient = client
        // The listener built from this continuation resumes it when the task completes; no
        // cancellation handler is registered, so cancelling the caller does not cancel the task.
        val task = scanClient.isVerifyAppsEnabled()
        val listener = ScanResultListener(continuation, 0)
        task.addOnCompleteListener(listener)
    }

    // Uses the global availability rather than the update's, which is known to be available at
    // this point.
    return SecurityScanResult(
        availability = globalAvailability,
        verifyAppsEnabled = securityCheckFailed,
        providerUpdated = update.succeeded,
        rooted = jailbreakRooted
    )
}
