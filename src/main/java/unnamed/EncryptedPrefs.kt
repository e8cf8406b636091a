package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's encrypted preferences files. On a device their values are encrypted with a key
 * from the platform key store; the key store runs only on a device, so here the named file is
 * opened as it is.
 */
object EncryptedPrefs {
    @JvmStatic
    fun create(encryptionHelper: EncryptionHelper, name: String): SharedPreferences =
        encryptionHelper.application.getSharedPreferences(name, Context.MODE_PRIVATE)
}
