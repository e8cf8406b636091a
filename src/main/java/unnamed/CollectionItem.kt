package unnamed

/**
 * An item of a collection on the analytics server (a dashboard or visualization kept in a folder of
 * a space), as AppFacade.updateCollection shares it: [path] its folder ("shared\Team\Sales"),
 * [type] its kind ("VIZ"), [items] its entries, [data] its definition.
 */
data class CollectionItem(
    val id: String?,
    val name: String?,
    val description: String?,
    val visualization: Visualization?,
    val owner: String?,
    val path: String?,
    val type: String?,
    val created: String?,
    val modified: String?,
    val spaceId: String?,
    val items: List<Any?>?,
    val shared: Boolean?,
    val hidden: Boolean?,
    val data: String?,
) {
    companion object {
        /**
         * A copy of [item] in which every non-null argument replaces its field; a null argument
         * keeps the field as it is. [mask] is the default-argument mask the callers pass along with
         * the values; the null arguments already say which fields stay.
         */
        @JvmStatic
        fun copyOf(
            item: CollectionItem,
            id: String?,
            name: String?,
            description: String?,
            visualization: Visualization?,
            owner: String?,
            path: String?,
            type: String?,
            created: String?,
            modified: String?,
            spaceId: String?,
            items: List<Any?>?,
            shared: Boolean?,
            hidden: Boolean?,
            data: String?,
            mask: Int,
        ): CollectionItem = CollectionItem(
            id ?: item.id,
            name ?: item.name,
            description ?: item.description,
            visualization ?: item.visualization,
            owner ?: item.owner,
            path ?: item.path,
            type ?: item.type,
            created ?: item.created,
            modified ?: item.modified,
            spaceId ?: item.spaceId,
            items ?: item.items,
            shared ?: item.shared,
            hidden ?: item.hidden,
            data ?: item.data,
        )
    }
}

/** One entry of a collection item: its place in the item's list (1-based) and its share token. */
data class CollectionEntry(
    val id: String?,
    val name: String?,
    val position: Int,
    val token: String,
)

/** How a collection item is shown: its display [settings] and whether it is visible. */
data class Visualization(
    val settings: EmptyValues,
    val visible: Boolean,
)

/** Display settings with no values set (a visualization shown as the server draws it by default). */
class EmptyValues private constructor() {
    companion object {
        @JvmField
        val INSTANCE = EmptyValues()
    }
}

/**
 * The server side of sharing a collection item: hands out the token under which the item's [data]
 * is kept in the space [spaceName] at [path] ([shared] when the folder is a shared one).
 */
fun interface CollectionService {
    fun requestToken(data: String, spaceName: String, path: String, shared: Boolean): String
}
