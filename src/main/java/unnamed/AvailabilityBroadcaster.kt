package unnamed

import android.app.Application
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class AvailabilityBroadcaster (
    val application: Application, val dispatcher: CoroutineDispatcher,
    val logger: LogcatLogger
) {

    /**
     * The verify-apps check of Play services.
     */
    val client: SafetyNetClient = SafetyNet.getClient(application)

    // The channel on which result can be sent
    val resultChannel = Channel<SecurityScanAvailability>(Channel.CONFLATED)

    /**
     * Checks whether the required services are available and, if they are not,
     * whether the user can make them available.
     * @return SecurityScanAvailability
     */
    fun checkAvailability(): SecurityScanAvailability  {
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // Only code 0 counts as available.
        val available = result == 0
        // Codes 1, 2, 3 and 9 count as fixable by the user; any other nonzero code does not.
        val canBeEnabledByUser = (available
                || result == 1
                || result == 2
                || result == 3
                || result == 9)
        return SecurityScanAvailability(result, available, canBeEnabledByUser)
    }

    /**
     * Checks the availability on the IO dispatcher and broadcasts the result.
     */
    suspend fun broadcastAvailability(): SecurityScanAvailability {
        val result: SecurityScanAvailability

            // The check runs on the IO dispatcher, off the calling thread.
            result = withContext(dispatcher) { checkAvailability() }

        logger.logDebug("Broadcasting result: %s", result)

        // The same result goes to the channel and back to the caller.
        resultChannel.trySend(result)
        // Return the result
        return result
    }

}
