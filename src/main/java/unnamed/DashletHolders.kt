package unnamed

/**
 * The dashboard page bridge's parts: each keeps the page's host ([container]) whose bus it reports
 * on: dashlet menus and tooltips, bookmarks, deep links, hyperlinks.
 */
class DashletHelper(@JvmField val container: Any, @Suppress("UNUSED_PARAMETER") kind: Int)

class BookmarkHelper(@JvmField val dashboard: DashboardHost)

class DeepLinkManager {
    @JvmField
    var container: Any? = null
}

class HyperLinkManager {
    @JvmField
    var container: Any? = null
}
