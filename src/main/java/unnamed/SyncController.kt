package unnamed

/**
 * Keeps a screen's data in step with the server: [refresh] starts a refresh through its [loader]
 * (forced when the argument is true).
 */
interface SyncController {
    val loader: DataLoader

    fun refresh(force: Boolean)
}
