package unnamed

/**
 * The outcome of reading one picture: what was found, or the message that says why it could not
 * be read.
 */
class ScanOutcome(val decodingResult: BarcodeDecodingResult?, val message: String?)
