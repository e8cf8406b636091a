package unnamed

/**
 * A screen's data load: [reload] loads the data again; [state] is where the load stands
 * ([PendingState] while one is running).
 */
interface DataLoader {
    fun reload()

    fun state(): Any?
}
