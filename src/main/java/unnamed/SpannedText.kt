package unnamed

/**
 * A styled text (the app name shown as a logo) and whether it reads right to left.
 */
class SpannedText(@JvmField val text: CharSequence?, @JvmField val rightToLeft: Boolean)
