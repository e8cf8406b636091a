package unnamed

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.appcore.model.serversettings.AcNewServerPlacement
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

/*
 * The arguments and directions of the nav_graph navigation graph of the server settings.
 */

/**
 * The arguments of CUIServerSettingsAddServerPicker.
 */
data class CUIServerSettingsAddServerPickerArgs(
    val configuration: CUIServerSettingsConfiguration
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable(CONFIGURATION, configuration) }

    companion object {
        const val CONFIGURATION = "configuration"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CUIServerSettingsAddServerPickerArgs {
            bundle.classLoader = CUIServerSettingsAddServerPickerArgs::class.java.classLoader
            val configuration = bundle.getSerializable(CONFIGURATION) as CUIServerSettingsConfiguration?
                ?: throw IllegalArgumentException("Argument \"$CONFIGURATION\" is missing and does not have a default value.")
            return CUIServerSettingsAddServerPickerArgs(configuration)
        }
    }
}

/**
 * The arguments of CUIServerSettingsDetailFragment: the server to show (null for a server entered
 * by hand), whether it is new, and the configuration.
 */
data class CUIServerSettingsDetailFragmentArgs(
    val server: AcIServer?,
    val isNew: Boolean,
    val configuration: CUIServerSettingsConfiguration
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(SERVER, server)
        putBoolean(IS_NEW, isNew)
        putSerializable(CONFIGURATION, configuration)
    }

    companion object {
        const val SERVER = "server"
        const val IS_NEW = "newServer"
        const val CONFIGURATION = "serverSettingsConfiguration"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CUIServerSettingsDetailFragmentArgs {
            bundle.classLoader = CUIServerSettingsDetailFragmentArgs::class.java.classLoader
            val configuration = bundle.getSerializable(CONFIGURATION) as CUIServerSettingsConfiguration?
                ?: throw IllegalArgumentException("Argument \"$CONFIGURATION\" is missing and does not have a default value.")
            return CUIServerSettingsDetailFragmentArgs(
                bundle.getParcelable<Parcelable>(SERVER) as AcIServer?,
                bundle.getBoolean(IS_NEW),
                configuration
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CUIServerSettingsDetailFragmentArgs {
            val configuration = savedStateHandle.get<CUIServerSettingsConfiguration>(CONFIGURATION)
                ?: throw IllegalArgumentException("Argument \"$CONFIGURATION\" is missing and does not have a default value.")
            return CUIServerSettingsDetailFragmentArgs(
                savedStateHandle.get<AcIServer>(SERVER),
                savedStateHandle.get<Boolean>(IS_NEW) ?: false,
                configuration
            )
        }
    }
}

/**
 * The arguments of CUIServerSettingsSectionPicker: the placements to choose from.
 */
data class CUIServerSettingsSectionPickerArgs(
    val placements: Array<AcNewServerPlacement>
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelableArray(PLACEMENTS, placements) }

    override fun equals(other: Any?): Boolean =
        other is CUIServerSettingsSectionPickerArgs && placements.contentEquals(other.placements)

    override fun hashCode(): Int = placements.contentHashCode()

    companion object {
        const val PLACEMENTS = "placements"

        @JvmStatic
        fun fromBundle(bundle: Bundle): CUIServerSettingsSectionPickerArgs {
            bundle.classLoader = CUIServerSettingsSectionPickerArgs::class.java.classLoader
            val placements = bundle.getParcelableArray(PLACEMENTS)
                ?: throw IllegalArgumentException("Argument \"$PLACEMENTS\" is missing and does not have a default value.")
            return CUIServerSettingsSectionPickerArgs(Array(placements.size) { placements[it] as AcNewServerPlacement })
        }
    }
}

/**
 * From the server list to the add server picker.
 */
data class AddServerDirection(val configuration: CUIServerSettingsConfiguration) : NavDirections {
    override val actionId: Int
        get() = R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsAddServerPicker
    override val arguments: Bundle
        get() = CUIServerSettingsAddServerPickerArgs(configuration).toBundle()
}

/**
 * To the details of a server (from the list, the add server picker or the file import).
 */
data class ServerDetailDirections(
    val server: AcIServer?,
    val isNew: Boolean,
    val configuration: CUIServerSettingsConfiguration
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsDetailFragment
    override val arguments: Bundle
        get() = CUIServerSettingsDetailFragmentArgs(server, isNew, configuration).toBundle()
}
