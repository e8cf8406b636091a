package unnamed

/**
 * The kinds of barcode the scanner can look for; [labelResId] names the kind on screen, and
 * [supported] tells whether the scanner can read it.
 */
enum class BarcodeFormat(val labelResId: Int?, val supported: Boolean) {
    QR_CODE(R.string.cui_barcode_qr_code, true),
    AZTEC(null, true),
    CODABAR(null, true)
}
