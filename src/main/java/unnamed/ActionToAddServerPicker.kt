/*
 * Describes one navigation step: the action resource id to follow and a Bundle carrying a single
 * CUIServerSettingsConfiguration, which a navigation controller reads through actionId and
 * arguments.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.garrinix.android.R
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * Navigation action whose destination id comes from actionId and whose arguments come from arguments.
 */
data class ActionCUIServerSettingsMainFragmentToCUIServerSettingsAddServerPicker(
    val serverSettingsConfiguration: CUIServerSettingsConfiguration
) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsAddServerPicker
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; the value goes under the key serverSettingsConfiguration, and a class that is
        // neither Parcelable nor Serializable makes every read throw.
        if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
            result.putParcelable("serverSettingsConfiguration", serverSettingsConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
            result.putSerializable("serverSettingsConfiguration", serverSettingsConfiguration as Serializable)
        } else {
            throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result
    }
}
