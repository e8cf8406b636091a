package unnamed

/**
 * A styled text (the app name shown as a logo) and whether it reads right to left; as the login screen's
 * configuration, also the sign-in methods it offers (null = all).
 */
class SpannedText @JvmOverloads constructor(
    @JvmField val text: CharSequence?,
    @JvmField val rightToLeft: Boolean,
    @JvmField val methods: Array<LoginMethod>? = null,
)
