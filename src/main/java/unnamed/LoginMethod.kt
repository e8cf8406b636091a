package unnamed

/**
 * A way the login screen lets the user sign in: typing the credentials or scanning a QR code.
 */
enum class LoginMethod {
    CREDENTIALS,
    QR_CODE,
}
