package unnamed

import android.content.Context
import android.os.Build
import java.util.UUID

/**
 * The device as the analytics server's sign-in sees it: an id kept for this installation and the
 * device model.
 */
class DeviceInfo(context: Context) {
    private val preferences = context.getSharedPreferences("GarrinixDeviceInfo", Context.MODE_PRIVATE)

    /**
     * The installation's device id, made once and kept in the app's preferences.
     */
    fun deviceId(): String {
        val stored = preferences.getString(KEY_DEVICE_ID, null)
        if (stored != null) {
            return stored
        }
        val created = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_DEVICE_ID, created).apply()
        return created
    }

    companion object {
        private const val KEY_DEVICE_ID = "device_id"

        @JvmStatic
        fun model(): String = Build.MANUFACTURER + " " + Build.MODEL
    }
}
