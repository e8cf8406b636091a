/*
 * Builds a fixed server settings configuration whose development mode comes from developer
 * settings and whose app name comes from resources, with one menu item for prefilling servers.
 */
package unnamed

import com.garrinix.android.R
import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

class ServerSettingsConfigBuilder(private val settings: ServerSettingsDependencies) {

    suspend fun build(): CUIServerSettingsConfiguration {
        // Since this is always false, shouldRefreshOnVisible is always true; it does not control
        // isServerSectionsEdittingEnabled, which is set true.
        val editingEnabled = false
        return CUIServerSettingsConfiguration(
            qrCodeScannerActivity = AcServerSettingsScanQrCodeActivity::class.java,
            showZipServerSections = false,
            isDevelopmentMode = settings.developerSettings.isDevelopmentMode(),
            shouldRefreshOnVisible = !editingEnabled,
            appName = LoginUser(settings.resources.getString(R.string.skeleton_app_name)),
            isServerSectionsEdittingEnabled = true,
            menu = arrayOf(
                MenuItemSpec(
                    R.id.server_settings_prefill_servers_action,
                    R.string.server_settings_prefill_servers,
                    R.drawable.ic_add_black_24dp
                )
            ),
            isReadOnly = false
        )
    }
}
