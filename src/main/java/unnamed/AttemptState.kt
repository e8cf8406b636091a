package unnamed

/**
 * Collects the PIN state of the current user ([fields]) while it is read from storage.
 */
class AttemptState {
    val fields = SecuritySettings()
}
