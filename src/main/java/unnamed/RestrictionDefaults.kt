package unnamed

import android.content.res.Resources

/**
 * Reads the app's resources for the defaults of its restrictions and texts.
 */
class RestrictionDefaults(val resources: Resources) {
    fun getString(id: Int): String = resources.getString(id)

    fun getBoolean(id: Int): Boolean = resources.getBoolean(id)
}
