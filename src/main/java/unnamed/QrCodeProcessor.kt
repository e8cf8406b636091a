package unnamed

import android.app.Application

/**
 * Reads the servers the MDM hands out as QR code texts ({serverName, serverURL} or the OAuth
 * keys; see [ServerConfigurationParser]). Such a server is an MDM server.
 */
class QrCodeProcessor(val context: Application) {

    fun parseServer(text: String): ServerEntry? =
        ServerConfigurationParser.parse(context, text, context.getString(R.string.skeleton_app_name), true)
}
