package unnamed

/**
 * A bookmark of the shown dashboard: its id, name and state.
 */
data class BookmarkItem(@JvmField val id: String, @JvmField val name: String, @JvmField val type: String?)
