package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.branerix.android.appcore.model.serversettings.AcIServer
import java.net.MalformedURLException
import java.net.URL

/**
 * Checks a server read from a QR code before the scanner accepts it: its address must be an http
 * or https URL.
 */
class ServerValidator(private val stringProvider: RestrictionDefaults) {

    /**
     * The message that says what is wrong with the server, or null when it is fine.
     */
    fun validate(server: AcIServer): String? {
        val url = try {
            URL(server.url)
        } catch (e: MalformedURLException) {
            return stringProvider.getString(R.string.cui_servers_url_not_valid)
        }
        return if (url.protocol == "https" || url.protocol == "http") null else stringProvider.getString(R.string.cui_servers_url_not_valid)
    }

    companion object {
        // login: a server signs in through OAuth when it carries OAuth data (its .ionapi settings).
        @JvmStatic
        fun isOAuth(server: AcIServer): Boolean = server.oAuthData != null
    }
}

/**
 * What the server-settings scanner reads a QR code with.
 */
class QrCodeDecoder(val context: Application, val stringProvider: RestrictionDefaults, val serverValidator: ServerValidator)

/**
 * The server-settings scanner's view model (AcServerSettingsScanQrCodeActivity).
 */
class ScanQrCodeViewModel(application: Application) : AndroidViewModel(application) {
    val qrCodeDecoder: QrCodeDecoder = RestrictionDefaults(application.resources).let {
        QrCodeDecoder(application, it, ServerValidator(it))
    }
}
