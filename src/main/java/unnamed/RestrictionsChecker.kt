package unnamed

import android.content.RestrictionsManager
import android.os.Bundle

/**
 * Reads the app restrictions an MDM has set for this app (the managed configuration).
 */
class RestrictionsChecker(private val restrictionsManager: RestrictionsManager) {

    operator fun invoke(): Bundle? = restrictionsManager.applicationRestrictions
}
