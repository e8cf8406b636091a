package unnamed

import android.content.SharedPreferences

/**
 * The stored user session: how it was started ("userAuth") and its user ("userId", "userName",
 * "displayName", "isDefaultUser"), in the AcUserSessionRepository preferences file.
 */
class AuthSession(dispatchers: TypedHolder2, preferences: SharedPreferences) : PreferenceStore(dispatchers, preferences)
