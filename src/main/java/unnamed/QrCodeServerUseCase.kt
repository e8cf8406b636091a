package unnamed

/**
 * Adds the server read from a QR code.
 */
class QrCodeServerUseCase(val serverRepositoryAdapter: Any?, val dialog: GarrinixDialog)
