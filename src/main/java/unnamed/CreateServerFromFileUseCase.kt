package unnamed

import android.app.Application

/**
 * Reads a server from the text of an imported server file (the same keys as a QR code; see
 * [ServerConfigurationParser]). A server the user imports stays editable. Null when the text
 * names no server.
 */
class CreateServerFromFileUseCase(val context: Application) {

    operator fun invoke(text: String): ServerEntry? =
        ServerConfigurationParser.parse(context, text, context.getString(R.string.skeleton_app_name), false)
}
