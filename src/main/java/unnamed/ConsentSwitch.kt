package unnamed

import android.content.Context

/**
 * A report collection the user's analytics consent switches on or off (the crash reports of
 * [CrashlyticsLogger]).
 */
interface ConsentSwitch {
    /** Starts the collection with the consent given at start-up. */
    fun applyConsent(context: Context, analyticsEnabled: Boolean)

    fun setEnabled(enable: Boolean)
}
