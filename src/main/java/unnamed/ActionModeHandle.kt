package unnamed

/**
 * An editing mode a screen opened (the dashboard host's bookmark list): active from its start until
 * the screen finishes it.
 */
class ActionModeHandle {
    @Volatile
    private var active = true

    fun isActive(): Boolean = active

    fun finish() {
        active = false
    }
}
