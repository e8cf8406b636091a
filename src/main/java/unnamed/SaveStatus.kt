package unnamed

/**
 * Where the save of the server being edited stands: a failed or refused save goes back to IDLE.
 */
enum class SaveStatus {
    IDLE,
    SAVING,
    SAVED,
}
