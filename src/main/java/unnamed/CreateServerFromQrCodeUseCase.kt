package unnamed

import android.app.Application

/**
 * Reads a server from the text of a scanned QR code (see [ServerConfigurationParser]). A server
 * the user scans stays editable. Null when the text names no server.
 */
class CreateServerFromQrCodeUseCase(private val context: Application) {

    operator fun invoke(text: String): ServerEntry? =
        ServerConfigurationParser.parse(context, text, context.getString(R.string.skeleton_app_name), false)
}
