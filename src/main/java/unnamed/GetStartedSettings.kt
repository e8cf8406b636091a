package unnamed

/**
 * Settings of the get-started screens: the title and message of the dialog shown when the PIN is
 * forced (null uses the default texts) and whether the window is kept secure (no screenshots).
 */
class GetStartedSettings(
    val pinForcedTitle: String?,
    val pinForcedMessage: String?,
    val secure: Boolean
)
