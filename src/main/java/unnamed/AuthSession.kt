package unnamed

import android.content.SharedPreferences

/**
 * The stored user session: how it was started ("userAuth") and its user ("userId", "userName",
 * "displayName", "isDefaultUser"), in the AcUserSessionRepository preferences file.
 */
class AuthSession(dispatchers: TypedHolder2, preferences: SharedPreferences) : PreferenceStore(dispatchers, preferences) {
    /**
     * Writes the session into the preferences; a null session or user clears the matching keys
     * instead of leaving old values. Runs on the caller's context (the store's own dispatcher).
     */
    fun write(session: StoredSession?) {
        val user = session?.user
        val editor = preferences.edit()
            // Putting a null string removes the key, so a missing session clears userAuth.
            .putString("userAuth", session?.authType?.name)
            .putString("userName", user?.userName)
            .putString("displayName", user?.displayName)
        // Primitive values cannot be stored as null, so these two keys are removed explicitly.
        if (user == null) {
            editor.remove("isDefaultUser").remove("userId")
        } else {
            editor.putBoolean("isDefaultUser", user.isDefaultUser).putInt("userId", user.id)
        }
        editor.apply()
    }
}
