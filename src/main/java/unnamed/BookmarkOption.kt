package unnamed

/**
 * A bookmark as the dashboard host offers it for choosing.
 */
data class BookmarkOption(@JvmField val id: String, @JvmField val name: String, @JvmField val type: String?)
