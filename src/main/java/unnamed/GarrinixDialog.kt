package unnamed

/**
 * The QR code processor as the managed-servers loader ([ServerListLoader]) is given it. [kind] is
 * the merged holder's kind (4) and changes nothing.
 */
class GarrinixDialog(val payload: QrCodeProcessor, val kind: Int) {

    fun parseServer(text: String): ServerEntry? = payload.parseServer(text)
}
