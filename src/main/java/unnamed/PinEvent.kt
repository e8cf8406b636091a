package unnamed

/**
 * The PIN code the skeleton login screen was opened with, sent once into LoginViewModel3's
 * pinCodeFlow so the screen signs in with it.
 */
class PinEvent(@JvmField val pinCode: String)
