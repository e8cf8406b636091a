package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * The outcome of saving a server list: the servers added ([policies]), the servers it names
 * ([servers]: those removed when the managed list is saved, the whole list when it is loaded) and
 * the servers changed in place ([options]: moved, renamed or newly selected).
 */
data class MdmPolicy(
    val policies: List<AcIServer>,
    val servers: List<AcIServer>,
    val options: List<AcIServer>
) {
    val hasChanges: Boolean
        get() = policies.isNotEmpty() || servers.isNotEmpty() || options.isNotEmpty()
}
