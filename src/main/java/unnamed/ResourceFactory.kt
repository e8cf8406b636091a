package unnamed

import android.content.Context

/**
 * Reads the app's resources.
 */
class ResourceFactory(val context: Context) {
    fun getBoolean(id: Int): Boolean = context.resources.getBoolean(id)
}
