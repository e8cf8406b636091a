package unnamed

import android.content.res.Resources
import androidx.annotation.BoolRes
import androidx.annotation.StringRes

/**
 * The app's resources as the server settings, log-in and MDM code read them: texts, formatted
 * texts and the default values of the MDM restrictions (res/values/bools_settings.xml).
 */
class RestrictionDefaults(val resources: Resources) {

    fun getString(@StringRes id: Int): String = resources.getString(id)

    fun getFormattedString(args: Array<Any?>, @StringRes id: Int): String = resources.getString(id, *args)

    fun getBoolean(@BoolRes id: Int): Boolean = resources.getBoolean(id)
}
