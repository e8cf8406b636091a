package unnamed

/**
 * Opens the editable list screen; the dashboard host keeps one instance (kind 15) for its
 * bookmarks list.
 */
class ListScreenLauncher(@JvmField val kind: Int) {
    companion object {
        @JvmField
        var instance: ListScreenLauncher? = null
    }
}
