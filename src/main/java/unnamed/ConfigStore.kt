package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The configuration the app keeps for one user, in that user's own preferences file.
 */
class ConfigStore(context: Context, val userId: Int) {
    val preferences: SharedPreferences = context.getSharedPreferences("AcUserConfig_$userId", Context.MODE_PRIVATE)
}
