package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * Told by [ServerSettingsRepository] of the servers that leave the list (deleted, replaced by the
 * managed list, the demo server). What the app keeps per server (ac_server_credentials,
 * garrinix_server_custom_data) goes with the server row itself (ON DELETE CASCADE), so nothing is
 * left to remove here. [kind] is the merged listener's kind and changes nothing.
 */
class DemoServerFactory(val kind: Int) {

    suspend fun onConfigChanged(servers: List<AcIServer>) {
    }
}
