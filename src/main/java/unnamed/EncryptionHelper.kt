package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's encryption: keeps the database key in its own preferences file and opens the app's
 * encrypted preferences files.
 */
class EncryptionHelper(val dualEncryptionMethodProvider: DualEncryptionMethodProvider) {
    val application: Application
        get() = dualEncryptionMethodProvider.application

    /**
     * The file the database key is kept in, opened on first use.
     */
    val preferences: Lazy<SharedPreferences> = lazy {
        application.getSharedPreferences("AcEncryptionHelper", Context.MODE_PRIVATE)
    }

    fun openEncryptedPrefs(name: String): SharedPreferences = EncryptedPrefs.create(this, name)
}
