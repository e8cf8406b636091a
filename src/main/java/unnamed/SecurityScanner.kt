package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Tells whether the device is rooted: a build signed with test keys, or an su binary or a
 * superuser app where rooted devices keep them.
 */
object SecurityScanner {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/data/local/bin/su",
        "/su/bin/su", "/system/app/Superuser.apk",
    )

    fun isJailbrokenOrRooted(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) {
            return true
        }
        return suPaths.any { File(it).exists() }
    }
}
