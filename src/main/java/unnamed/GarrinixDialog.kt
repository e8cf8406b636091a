package unnamed

/**
 * A dialog of the app, chosen by kind; kind 4 reads a server from a QR code.
 */
class GarrinixDialog(val source: Any?, val kind: Int)
