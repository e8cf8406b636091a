package unnamed

import android.content.RestrictionsManager
import android.os.Bundle

/**
 * Reads the restrictions a device management service set for the app.
 */
class RestrictionsChecker(val manager: RestrictionsManager) {
    fun invoke(): Bundle = manager.applicationRestrictions
}
