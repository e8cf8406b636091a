package unnamed

/**
 * An item of a list the app keeps in step with the server, as the sync's flows carry it.
 */
interface SyncItem

/**
 * Maps a synced item to the value its screen shows.
 */
fun interface ItemMapper {
    fun map(item: SyncItem): Any?
}

object ItemMappers {
    /** Shows the item as it is. */
    @JvmField
    val DEFAULT = ItemMapper { item -> item }
}
