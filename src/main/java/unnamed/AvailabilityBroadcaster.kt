package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.withContext

class AvailabilityBroadcaster (
    private val application: Application, private val ioDispatcher: If0,
    private val logger: Logger3
) {

    val availabilityClient: g72

    // The channel on which result can be sent
    val resultChannel: kE1

    init {

        val exceptionMapper = n31()
        val looper = Looper.getMainLooper()
        val settings = TB0(exceptionMapper, looper)
        availabilityClient = g72(application, Dw1.a, null, settings)
        resultChannel = lE1.b(6, null)
    }

    /**
     * Checks whether the required services are available and, if they are not,
     * whether the user can make them available.
     * @return SecurityScanAvailability
     */
    fun checkAvailability(): SecurityScanAvailability  {
        val result = VB0.d.c(application, WB0.a)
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
    suspend fun broadcastAvailability(): AvailabilityResult {
        val result: AvailabilityResult

            // The check runs on the IO dispatcher, off the calling thread.
            result = withContext(ioDispatcher) { checkAvailability() }

        logger.logDebug("Broadcasting result: %s", result)

        // The same result goes to the channel and back to the caller.
        resultChannel.p(result)
        // Return the result
        return result
    }

}
