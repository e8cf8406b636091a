package unnamed

import com.branerix.android.appcore.base.serversettings.ui.AcServerSettingsScanQrCodeActivity
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration

/**
 * The configuration of the server settings screens: the app scans QR codes with its own activity.
 */
class GetServerSettingsConfigurationUseCase {

    operator fun invoke(): CUIServerSettingsConfiguration =
        CUIServerSettingsConfiguration(scanQRCodeActivityClass = AcServerSettingsScanQrCodeActivity::class.java)
}
