package unnamed

/**
 * Whether the PIN was entered in this run of the app.
 */
class PinSessionHolder {
    @JvmField
    var unlocked: Boolean = false
}
