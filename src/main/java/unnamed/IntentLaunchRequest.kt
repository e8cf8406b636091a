package unnamed

import android.content.Intent

/**
 * An intent the screen running the sign-in has to start for a result (AppAuth's browser step).
 */
class IntentLaunchRequest(val intent: Intent)
