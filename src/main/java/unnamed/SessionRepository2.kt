/*
 * Keeps the signed-in user and OAuth session in memory and mirrors both into SharedPreferences.
 * The constructor restores them from the stored keys, and each setter writes its change back with
 * apply(). Preferences hold a session only while the hasOAuthLoginData flag is true. The expiry is
 * stored as epoch milliseconds but held in memory as a Calendar. withSessionLock runs a block
 * against the current session under a mutex, while the setters themselves take no lock.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Calendar
import kotlinx.coroutines.sync.Mutex

class SessionRepository2
    (val preferences: SharedPrefsDataStore)
{
    var user: CloudUserAccount? = null
        private set
    var session: OAuthLoginInfo? = null
        private set
    // Not reentrant: a block passed to withSessionLock that calls withSessionLock again would
    // suspend forever.
    val mutex: Mutex

    init {
        this.mutex = Mutex()

        val prefs = this.preferences.sharedPreferences
        var user: UserName? = null
        // The user is restored only when the userName key exists; a missing displayName then reads
        // as an empty string.
        if (prefs.contains("userName")) {
            user = UserName(
                prefs.getString("userName", "")!!,
                prefs.getString("displayName", "")!!
            )
        }
        val restoredUser = if (user != null) UserSerializerCompanion.deserialize(user) else null
        this.user = restoredUser

        // oauthData
        val hasOAuthData = this.preferences.sharedPreferences.getBoolean("hasOAuthLoginData", false)
        var oauthData: OAuthData? = null  // Default to null when OAuth data is missing
        // Without the flag, stored tokens are ignored and session stays null, even if token keys
        // remain.
        if (hasOAuthData) {
            val accessToken = prefs.getString("accessToken", null)
            val refreshToken = prefs.getString("refreshToken", null)
            // contains is checked because getLong cannot return null, so a missing key gives a
            // null expiry rather than 0.
            val expirationTime = if (prefs.contains("expirationTime")) {
                prefs.getLong("expirationTime", 0L)
            } else {
                null
            }

            // The cloud user is rebuilt only if cloudUserId exists; any other missing field reads
            // as an empty string.
            val cloudUser = if (prefs.contains("cloudUserId")) {
                val cloudUserId = prefs.getString("cloudUserId", "")!!
                val cloudUserFirstName = prefs.getString("cloudUserFirstName", "")!!
                val cloudUserLastName = prefs.getString("cloudUserLastName", "")!!
                val cloudUserEmail = prefs.getString("cloudUserEmail", "")!!
                val cloudUserTitle = prefs.getString("cloudUserTitle", "")!!

                CloudUser(
                    cloudUserId,
                    cloudUserFirstName,
                    cloudUserLastName,
                    cloudUserEmail,
                    cloudUserTitle
                )
            } else {
                null
            }
            oauthData = OAuthData(accessToken, refreshToken, expirationTime, cloudUser)
        }

        if (oauthData != null) {
            // Example: a stored 1700000000000 becomes a Calendar whose timeInMillis is
            // 1700000000000, and setSession turns it back into the same long.
            val expirationTime = oauthData.expirationTime?.let { expirationTime ->
                // If the expiration time is set, create a Calendar instance and set its time in milliseconds
                Calendar.getInstance().apply {
                    timeInMillis = expirationTime
                }
            }

            val cloudUser = oauthData.cloudUser?.let {
                AcCloudUser(
                    it.userId,
                    it.firstName,
                    it.lastName,
                    it.email,
                    it.title
                )
            }
            session = OAuthLoginInfo(
                oauthData.accessToken,
                oauthData.refreshToken,
                expirationTime,
                cloudUser
            )
        }
    }

    // Clears user and session first, then empties the whole login state file.
    suspend fun logOut() {
        this.setUser(null)
        this.setSession(null)
        this.preferences.vacuum()
    }

    suspend fun <T> withSessionLock(block: suspend (OAuthLoginInfo?) -> T): T {
        // The lock is taken before the try, so unlock runs only after a successful lock, including
        // when the block throws or is cancelled.
        this.mutex.lock()

        try {
            return block(this.session)
        } finally {
            this.mutex.unlock()
        }
    }

    // Memory is updated first, then the userName and displayName keys are removed or written
    // asynchronously through apply.
    fun setUser(user: CloudUserAccount?) {

        this.user = user

        // A null user removes both keys, so the constructor restores no user on the next start.
        val serialized = if (user == null) null else UserSerializer.serialize(user)
        var stored = serialized
        val edit = this.preferences.sharedPreferences.edit()
        val put: SharedPreferences.Editor

        if (stored == null) {
            val remove = edit.remove("userName")
            put = remove.remove("displayName")
        } else {
            put = edit.putString("userName", stored.userName)
                .putString("displayName", stored.displayName)
        }
        put.apply()
    }

    // Converts the session to OAuthData, flattening the Calendar expiry to milliseconds and
    // copying the cloud user field by field, then persists it.
    fun setSession(session: OAuthLoginInfo?) {
        this.session = session

        val data = if (session == null) {
            null
        } else {
            val longValue = session.expirationTime?.let { calendar ->
                calendar.timeInMillis
            }
            val cloudUser = session.cloudUser?.let { acCloudUser ->
                CloudUser(
                    acCloudUser.userId,
                    acCloudUser.firstName,
                    acCloudUser.lastName,
                    acCloudUser.email,
                    acCloudUser.title
                )
            }

            OAuthData(
                session.accessToken,
                session.refreshToken,
                longValue,
                cloudUser
            )
        }

        val prefs = preferences.sharedPreferences
        var editor: SharedPreferences.Editor

        if (data == null) {
            editor = prefs.edit()
                .remove("hasOAuthLoginData")
                .remove("accessToken")
                .remove("refreshToken")
                .remove("expirationTime")
            editor = editor.remove("cloudUserId")
                .remove("cloudUserFirstName")
                .remove("cloudUserLastName")
                .remove("cloudUserEmail")
                .remove("cloudUserTitle")
            editor.apply()
        } else {
            // Tokens are written with putString even when null, and SharedPreferences treats a
            // null string put as a removal of that key.
            editor = prefs.edit()
                .putBoolean("hasOAuthLoginData", true)
                .putString("accessToken", data.accessToken)
                .putString("refreshToken", data.refreshToken)

            // A null expiry or cloud user removes the old keys, so values left from a previous
            // session are not restored.
            if (data.expirationTime == null) {
                editor = editor.remove("expirationTime")
            } else {
                editor = editor.putLong("expirationTime", data.expirationTime)
            }

            if (data.cloudUser == null) {
                editor = editor.remove("cloudUserId")
                    .remove("cloudUserFirstName")
                    .remove("cloudUserLastName")
                    .remove("cloudUserEmail")
                    .remove("cloudUserTitle")
            } else {
                editor = editor.putString("cloudUserId", data.cloudUser.userId)
                    .putString("cloudUserFirstName", data.cloudUser.firstName)
                    .putString("cloudUserLastName", data.cloudUser.lastName)
                    .putString("cloudUserEmail", data.cloudUser.email)
                    .putString("cloudUserTitle", data.cloudUser.title)
            }

            editor.apply()
        }
    }
}
